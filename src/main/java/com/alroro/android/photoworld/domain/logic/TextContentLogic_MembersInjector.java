/*
 * Static helpers that set TextContentLogic's two injected fields by direct assignment, one field
 * per method, with no checks on the values passed.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.provider.FontsSizeProvider;

public final class TextContentLogic_MembersInjector {
  public static void injectParametersLogic(TextContentLogic instance,
      TextContentParametersLogic parametersLogic) {
    instance.parametersLogic = parametersLogic;
  }

  public static void injectFontsSizeProvider(TextContentLogic instance,
      FontsSizeProvider fontsSizeProvider) {
    instance.fontsSizeProvider = fontsSizeProvider;
  }
}
