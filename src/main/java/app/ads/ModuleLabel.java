/*
 * Supplies a lazily evaluated label string for BaseAdActivity. Kind 1 reads the file-name table,
 * kind 0 the description table, and any other kind the module-name table. Each table holds string
 * resource ids that are resolved through the activity.
 */
package app.ads;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModuleLabel extends Lambda<String> implements Function0<String> {
    public final int kind;
    public final BaseAdActivity context;

    /**
     * super(0) declares a function with no arguments, matching Function0.
     */
    public ModuleLabel(BaseAdActivity context, int kind) { super(0); this.kind = kind; this.context = context; }

    public final String getTitle() {
        int i = switch (kind) {
            default -> {
                List<Integer> c = ModTables.keys;
                int j;
                j = ModTables.modNumber(context);
                // modNumber and keys values are both 1-based, so each shifts by one; for example,
                // modNumber 3 reads keys.get(2), and a key of 5 picks table index 4.
                yield ModTables.modNames.get(c.get(j-1) - 1);
            }
            case 1 -> {
                List<Integer> c = ModTables.keys;
                int j;
                j = ModTables.modNumber(context);
                yield ModTables.fileNames.get(c.get(j-1) - 1);
            }
            case 0 -> {
                List<Integer> c = ModTables.keys;
                int j;
                j = ModTables.modNumber(context);
                yield ModTables.descNames.get(c.get(j-1) - 1);
            }
        };
        String s = context.getString(i);
        return s;
    }

    @Override
    public final String invoke() {
        return switch (kind) {
            // Every branch calls getTitle, which does the kind dispatch itself.
            default -> getTitle();
            case 1 -> getTitle();
            case 0 -> getTitle();
        };
    }
}
