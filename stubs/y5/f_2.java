// Stands in for Remote Config's config container (the key/value JSON).
package y5;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject b;

    public f_2(JSONObject b) {
        this.b = b;
    }
}
