/*
 * Break state for one entity: a broken flag and the nanoTime of its last break; a new instance
 * starts unbroken.
 */
package org.telvilia.shieldstatus;

public class ShieldData {
    public boolean brokenShield;
    public long lastBroken;

    public ShieldData() {
        lastBroken = System.nanoTime();
    }
}
