/*
 * Maps a stored number to a string resource id through fixed lookup tables. modNumber reads an int
 * from the activity's private SharedPreferences, and getModResId turns that number into a position
 * in keys, whose value then picks an entry of modNames. The calls are meant to go in that order,
 * with the output of modNumber as the input of getModResId. Besides keys, the tables are three
 * lists of 98 resource ids each, written in the same suffix order 1 to 98 for the mod, desc and
 * file strings.
 */
package app.ads;

import android.content.Context;

import com.tangledrow.supermarket.R;

import java.util.List;

import app.util.AppUtils;

/**
 * The class holds only static members, so it carries no per-instance state. Its tables are built
 * once when the class is initialised and shared by every caller.
 */
public abstract class ModTables {
    // Keys
    public static final List keys = AppUtils.listOf(new Integer[]{
            97, 56, 35, 70, 44, 61
    });
    // Mod Names
    public final static List<Integer> modNames = AppUtils.listOf(new Integer[]{
            R.string.mod_1, R.string.mod_2, R.string.mod_3, R.string.mod_4, R.string.mod_5,
            R.string.mod_6, R.string.mod_7, R.string.mod_8, R.string.mod_9, R.string.mod_10,
            R.string.mod_11, R.string.mod_12, R.string.mod_13, R.string.mod_14, R.string.mod_15,
            R.string.mod_16, R.string.mod_17, R.string.mod_18, R.string.mod_19, R.string.mod_20,
            R.string.mod_21, R.string.mod_22, R.string.mod_23, R.string.mod_24, R.string.mod_25,
            R.string.mod_26, R.string.mod_27, R.string.mod_28, R.string.mod_29, R.string.mod_30,
            R.string.mod_31, R.string.mod_32, R.string.mod_33, R.string.mod_34, R.string.mod_35,
            R.string.mod_36, R.string.mod_37, R.string.mod_38, R.string.mod_39, R.string.mod_40,
            R.string.mod_41, R.string.mod_42, R.string.mod_43, R.string.mod_44, R.string.mod_45,
            R.string.mod_46, R.string.mod_47, R.string.mod_48, R.string.mod_49, R.string.mod_50,
            R.string.mod_51, R.string.mod_52, R.string.mod_53, R.string.mod_54, R.string.mod_55,
            R.string.mod_56, R.string.mod_57, R.string.mod_58, R.string.mod_59, R.string.mod_60,
            R.string.mod_61, R.string.mod_62, R.string.mod_63, R.string.mod_64, R.string.mod_65,
            R.string.mod_66, R.string.mod_67, R.string.mod_68, R.string.mod_69, R.string.mod_70,
            R.string.mod_71, R.string.mod_72, R.string.mod_73, R.string.mod_74, R.string.mod_75,
            R.string.mod_76, R.string.mod_77, R.string.mod_78, R.string.mod_79, R.string.mod_80,
            R.string.mod_81, R.string.mod_82, R.string.mod_83, R.string.mod_84, R.string.mod_85,
            R.string.mod_86, R.string.mod_87, R.string.mod_88, R.string.mod_89, R.string.mod_90,
            R.string.mod_91, R.string.mod_92, R.string.mod_93, R.string.mod_94, R.string.mod_95,
            R.string.mod_96, R.string.mod_97, R.string.mod_98
    });
    // Description Names
    public final static List<Integer> descNames = AppUtils.listOf(new Integer[]{
            R.string.desc_1, R.string.desc_2, R.string.desc_3, R.string.desc_4, R.string.desc_5,
            R.string.desc_6, R.string.desc_7, R.string.desc_8, R.string.desc_9, R.string.desc_10,
            R.string.desc_11, R.string.desc_12, R.string.desc_13, R.string.desc_14, R.string.desc_15,
            R.string.desc_16, R.string.desc_17, R.string.desc_18, R.string.desc_19, R.string.desc_20,
            R.string.desc_21, R.string.desc_22, R.string.desc_23, R.string.desc_24, R.string.desc_25,
            R.string.desc_26, R.string.desc_27, R.string.desc_28, R.string.desc_29, R.string.desc_30,
            R.string.desc_31, R.string.desc_32, R.string.desc_33, R.string.desc_34, R.string.desc_35,
            R.string.desc_36, R.string.desc_37, R.string.desc_38, R.string.desc_39, R.string.desc_40,
            R.string.desc_41, R.string.desc_42, R.string.desc_43, R.string.desc_44, R.string.desc_45,
            R.string.desc_46, R.string.desc_47, R.string.desc_48, R.string.desc_49, R.string.desc_50,
            R.string.desc_51, R.string.desc_52, R.string.desc_53, R.string.desc_54, R.string.desc_55,
            R.string.desc_56, R.string.desc_57, R.string.desc_58, R.string.desc_59, R.string.desc_60,
            R.string.desc_61, R.string.desc_62, R.string.desc_63, R.string.desc_64, R.string.desc_65,
            R.string.desc_66, R.string.desc_67, R.string.desc_68, R.string.desc_69, R.string.desc_70,
            R.string.desc_71, R.string.desc_72, R.string.desc_73, R.string.desc_74, R.string.desc_75,
            R.string.desc_76, R.string.desc_77, R.string.desc_78, R.string.desc_79, R.string.desc_80,
            R.string.desc_81, R.string.desc_82, R.string.desc_83, R.string.desc_84, R.string.desc_85,
            R.string.desc_86, R.string.desc_87, R.string.desc_88, R.string.desc_89, R.string.desc_90,
            R.string.desc_91, R.string.desc_92, R.string.desc_93, R.string.desc_94, R.string.desc_95,
            R.string.desc_96, R.string.desc_97, R.string.desc_98
    });
    // File Names
    public final static List<Integer> fileNames = AppUtils.listOf(new Integer[]{
            R.string.file_1, R.string.file_2, R.string.file_3, R.string.file_4, R.string.file_5,
            R.string.file_6, R.string.file_7, R.string.file_8, R.string.file_9, R.string.file_10,
            R.string.file_11, R.string.file_12, R.string.file_13, R.string.file_14, R.string.file_15,
            R.string.file_16, R.string.file_17, R.string.file_18, R.string.file_19, R.string.file_20,
            R.string.file_21, R.string.file_22, R.string.file_23, R.string.file_24, R.string.file_25,
            R.string.file_26, R.string.file_27, R.string.file_28, R.string.file_29, R.string.file_30,
            R.string.file_31, R.string.file_32, R.string.file_33, R.string.file_34, R.string.file_35,
            R.string.file_36, R.string.file_37, R.string.file_38, R.string.file_39, R.string.file_40,
            R.string.file_41, R.string.file_42, R.string.file_43, R.string.file_44, R.string.file_45,
            R.string.file_46, R.string.file_47, R.string.file_48, R.string.file_49, R.string.file_50,
            R.string.file_51, R.string.file_52, R.string.file_53, R.string.file_54, R.string.file_55,
            R.string.file_56, R.string.file_57, R.string.file_58, R.string.file_59, R.string.file_60,
            R.string.file_61, R.string.file_62, R.string.file_63, R.string.file_64, R.string.file_65,
            R.string.file_66, R.string.file_67, R.string.file_68, R.string.file_69, R.string.file_70,
            R.string.file_71, R.string.file_72, R.string.file_73, R.string.file_74, R.string.file_75,
            R.string.file_76, R.string.file_77, R.string.file_78, R.string.file_79, R.string.file_80,
            R.string.file_81, R.string.file_82, R.string.file_83, R.string.file_84, R.string.file_85,
            R.string.file_86, R.string.file_87, R.string.file_88, R.string.file_89, R.string.file_90,
            R.string.file_91, R.string.file_92, R.string.file_93, R.string.file_94, R.string.file_95,
            R.string.file_96, R.string.file_97, R.string.file_98
    });

    /**
     * Looks up in two steps, both counting from 1: modNumber picks a key, and the key picks a
     * name. For example, modNumber 1 reads keys index 0, which is 97, so index becomes 96 and the
     * result is the id at modNames index 96, R.string.mod_97. modNumber 6 reads 61 and returns
     * R.string.mod_61. Only modNumber 1 to 6 works, because keys has six entries; 0 or 7 makes
     * List.get throw IndexOutOfBoundsException.
     */
    public static final int getModResId(int modNumber) {
        // keys is a raw List, so its element comes back as Object and must be cast to Number
        // before intValue. Subtracting 1 turns the key, which counts from 1 like the resource
        // names, into a zero-based index. Every key lies between 35 and 97, so the index stays
        // inside the 98 entries of modNames.
        int index = (((Number) keys.get(modNumber - 1)).intValue()) - 1;
        // The returned int is an R.string id, not text. Turning it into a string needs a Context,
        // which this method doesn't take.
        return ((Number) modNames.get(index)).intValue();
    }

    /**
     * The preferences are opened with Context.MODE_PRIVATE, so the file belongs to this app alone.
     * With the default of 1, a device that never stored a number maps through keys index 0 to
     * R.string.mod_97 in getModResId.
     */
    public static final int modNumber(BaseAdActivity activity) {
        // The file name and the key come from the same call, each fed the package name and a
        // string resource. Changing either resource or the package name reads a different file or
        // key, which falls back to 1. The value isn't range
        // checked here, so a stored number outside 1 to 6 falls outside keys once passed to
        // getModResId.
        return activity.getSharedPreferences(activity.getPackageName() + activity.getString(R.string.shared_pref_key), Context.MODE_PRIVATE)
                .getInt(activity.getPackageName() + activity.getString(R.string.shared_pref_mod_number_key), 1);
    }
}
