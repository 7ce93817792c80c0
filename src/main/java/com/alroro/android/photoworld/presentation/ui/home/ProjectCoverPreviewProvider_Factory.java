/*
 * Dagger factory for ProjectCoverPreviewProvider, which takes no dependencies; each get() returns
 * a fresh instance through newInstance.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import dagger.internal.Factory;

public final class ProjectCoverPreviewProvider_Factory implements Factory<ProjectCoverPreviewProvider> {
  public static ProjectCoverPreviewProvider newInstance() {
    return new ProjectCoverPreviewProvider();
  }

  @Override
  public ProjectCoverPreviewProvider get() {
    return newInstance();
  }
}
