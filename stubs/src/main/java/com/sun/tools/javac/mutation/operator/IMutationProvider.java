/*
 * Stand-in for the mutating compiler's interface of the same name, which can't be had here: only
 * the members that mmlc uses.
 */
package com.sun.tools.javac.mutation.operator;

/**
 * The mutation operators a script switches on or off, and the kinds of operator whose
 * replacements it sets.
 */
public interface IMutationProvider {
    public enum MutationOperator {AOR, LOR, COR, ROR, SOR, ORU, LVR, STD}

    public enum MutationOperatorType {BIN, UNR, DEL}
}
