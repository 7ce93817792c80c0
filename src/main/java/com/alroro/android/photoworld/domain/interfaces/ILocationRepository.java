/*
 * Persists locations with save and update, lists them all, and has a clear operation alongside the
 * single-item lookups.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.LocationBase;

import java.util.List;

/**
 * Locations are found by numeric id, name or key.
 */
public interface ILocationRepository extends IBaseRepository {

    LocationBase getById(int id);

    LocationBase getByName(String name);

    LocationBase getByKey(String key);

    List<LocationBase> listAll();

    void save(LocationBase location);

    void update(LocationBase location);

    void clear();
}
