package com.alroro.android.photoworld.domain.interfaces;

/**
 * The requested type must extend IBaseRepository.
 */
public interface IRepoFactory
{
    <T extends IBaseRepository> T createRepo(Class<T> repoSpec);
}
