package in.dortarix.juspayppsafemode.c;

/**
 * Whoever waits for a safe mode request; OrderCreateTask holds it weakly.
 */
public interface SafeModeCallback {
}
