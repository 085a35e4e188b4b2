/*
 * Reuses the shared instruction binding with the step-two text. Each button gets its own
 * Instr2ClickListener instance, and only the action number it carries tells next from back.
 */
package com.tangledrow.supermarket;

import android.os.Bundle;

import app.ads.BaseAdActivity;
import app.ads.Instr2ClickListener;
import app.databinding.InstrScreenBinding;

/**
 * Instruction step 2 of 3: next = action 0, back = action 1.
 */
public class Instr2Screen extends BaseAdActivity {
    public InstrScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InstrScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.text.setText(R.string.instr_2);
        binding.next1.setOnClickListener(new Instr2ClickListener(this, 0));
        binding.back.setOnClickListener(new Instr2ClickListener(this, 1));
    }
}
