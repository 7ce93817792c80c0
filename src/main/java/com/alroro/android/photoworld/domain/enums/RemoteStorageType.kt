/*
 * Remote storage providers by integer code, with Unknown as code zero.
 */
package com.alroro.android.photoworld.domain.enums

import java.io.Serializable

enum class RemoteStorageType(val type: Int) : Serializable {
  Unknown(0),
  AmazonCloud(1),
  GoogleCloud(2);
}
