/*
 * Because the mode is stored by name, these constant spellings are the saved values.
 */
package app.ads;

/**
 * What BaseAdActivity does on restart, stored by name: DEFAULT stays, RESTART goes back to the splash.
 */
public enum LifecycleMode {
    DEFAULT, RESTART
}
