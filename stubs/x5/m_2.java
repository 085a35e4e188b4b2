// Stands in for Remote Config's component (holds the app's FirebaseRemoteConfig).
package x5;

public final class m_2 {
    private c_2 config;

    public synchronized c_2 c() {
        if (config == null) config = new c_2();
        return config;
    }
}
