/*
 * Serializable record of where a project deletion was requested, taken from the DeleteIn enum,
 * plus an optional position.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import java.io.Serializable;

public class DeleteProjectEvent implements Serializable {

    private DeleteIn mDeleteIn;
    private int mPosition;

    public DeleteProjectEvent(DeleteIn deleteIn) {

        mDeleteIn = deleteIn;
        // -1 marks that no position was given; the two-argument constructor stores any int,
        // including -1 itself.
        mPosition = -1;
    }

    public DeleteProjectEvent(DeleteIn deleteIn, int position) {

        mDeleteIn = deleteIn;
        mPosition = position;
    }

    public DeleteIn getDeleteIn() {
        return mDeleteIn;
    }

    public int getPosition() {
        return mPosition;
    }

    public enum DeleteIn {
        BuilderFooter, BuilderOptions, CurrentProject
    }
}
