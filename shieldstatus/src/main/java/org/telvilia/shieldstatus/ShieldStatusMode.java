/*
 * Which holders the renderer recolours; DISABLED leaves all rendering untouched.
 */
package org.telvilia.shieldstatus;

public enum ShieldStatusMode {
    DISABLED,
    ONLY_FOR_SELF,
    EVERYONE;
}
