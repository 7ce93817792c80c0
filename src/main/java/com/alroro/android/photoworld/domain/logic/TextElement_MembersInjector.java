/*
 * Assigns TextElement's two injected dependencies straight to its protected fields, with one
 * static method for each field.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;

public final class TextElement_MembersInjector {
	public static void injectRepoFactory(TextElement instance, IRepoFactory repoFactory) {
		instance.repoFactory = repoFactory;
	}

	public static void injectTextContentLogic(TextElement instance, ITextContentLogic textContentLogic) {
		instance.textContentLogic = textContentLogic;
	}
}
