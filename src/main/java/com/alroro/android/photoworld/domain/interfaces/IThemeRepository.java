/*
 * Declares nothing beyond the transaction calls that every repository inherits.
 */
package com.alroro.android.photoworld.domain.interfaces;

public interface IThemeRepository extends IBaseRepository {
}
