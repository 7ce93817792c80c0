/*
 * Contract for items that expose a string id, which DiffUtilCallback uses to match entries across
 * lists.
 */
package com.alroro.android.photoworld.diffutils;

public interface IUniqueId {
     String getUniqueId();
}
