/*
 * Creates a repository from its interface class; getRepository is the same call under another
 * name.
 */
package com.alroro.android.photoworld.domain.interfaces;

public interface IRepoFactory
{
    <T extends IBaseRepository> T createRepo(Class<T> repoSpec);

    default <T extends IBaseRepository> T getRepository(Class<T> repoSpec) {
        return createRepo(repoSpec);
    }
}
