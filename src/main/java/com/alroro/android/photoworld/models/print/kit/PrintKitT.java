/*
 * Pairs a book model with the instruction that goes with it. Both fields are read-only here and
 * start as null.
 */
package com.alroro.android.photoworld.models.print.kit;

import com.alroro.android.photoworld.models.BookM;

import java.io.Serializable;

public class PrintKitT implements Serializable {

    private BookM model;
    private InstructionT instruction;

    public InstructionT getInstruction() {
        return instruction;
    }

    public BookM getModel() {
        return model;
    }
}
