/*
 * Holds per-account Emarsys details with separate live and sandbox app codes and contact field
 * ids; resolveConfig picks one pair.
 */
package com.alroro.android.photoworld.emarsys

data class EmarsysInfoData(val account: String,
                           val storeCountry: String,
                           val language: String,
                           val contactFieldIDLive: Int,
                           val contactFieldIDSandbox: Int,
                           val appCodeLive: String,
                           val appCodeSandbox: String)
