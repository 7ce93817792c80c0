/*
 * Initialises LocalDataManager with the Robolectric application, saves one address through
 * AddressRepository, and checks that saving set the address's id. It also checks that listing then
 * returns just that address, with the same id, street and country.
 */
package com.alroro.android.photoworld.persistance.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * An address the user enters is stored and listed again with the id the database gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressRepositoryTest {

    @Test
    public void savedAddressIsListedAgain() {
        // The local data store is set up before the repository is built and used.
        LocalDataManager.init(RuntimeEnvironment.getApplication(), new Gson(), null);
        AddressRepository addresses = new AddressRepository(new Mapper());
        // The id starts as null; the assertions below show that saveAddress writes the database's
        // id back into this same object.
        AddressBaseData address = new AddressBaseData(null, "Ada", "Lovelace", "12 Baker Street", "NW1 6XE", "London", null, "GB", null);

        addresses.saveAddress(address);
        List<AddressBaseData> listed = addresses.getAllAddresses();

        assertNotNull(address.getId());
        assertEquals(1, listed.size());
        assertEquals(address.getId(), listed.get(0).getId());
        assertEquals("12 Baker Street", listed.get(0).getStreet());
        assertEquals("GB", listed.get(0).getCountry());
    }
}
