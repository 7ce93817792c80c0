/*
 * Saves and updates storefront data, with get and getCached as two separate ways to read it back.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.models.storefront.StorefrontT;

public interface IStorefrontRepository extends IBaseRepository {
    void save(StorefrontT storefront);

    void update(StorefrontT storefront);

    StorefrontT get();

    StorefrontT getCached();
}
