/*
 * Builds instruction step one from the shared instruction binding. It sets the step's text, then
 * gives each button an Instr1ClickListener that tells the two apart by the action number fixed at
 * construction.
 */
package com.tangledrow.supermarket;

import android.os.Bundle;

import app.ads.BaseAdActivity;
import app.ads.Instr1ClickListener;
import app.databinding.InstrScreenBinding;

/**
 * Instruction step 1 of 3: next = action 0, back = action 1.
 */
public class Instr1Screen extends BaseAdActivity {
    public InstrScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InstrScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.text.setText(R.string.instr_1);
        binding.next1.setOnClickListener(new Instr1ClickListener(this, 0));
        binding.back.setOnClickListener(new Instr1ClickListener(this, 1));
    }
}
