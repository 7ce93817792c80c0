/*
 * Saves and reads back one stored object, and parse builds one from a JSON string.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT;

public interface ITellMeMoreRepository extends IBaseRepository {
    void save(TellMeMoreT obj);

    TellMeMoreT get();

    TellMeMoreT parse(String jsonStr);
}
