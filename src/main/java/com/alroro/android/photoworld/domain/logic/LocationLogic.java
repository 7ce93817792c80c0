/*
 * Reads and writes country locations through the location repository. The lookups catch repository
 * failures, log them and fall back to null, false or the initial empty list. saveLocations clears
 * the repository and rewrites every location and its sub-locations inside one repository
 * transaction, reporting success as a boolean. getLocation, isCountrySupported and
 * saveLocationList delegate to the matching methods.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.LocationListT;
import com.alroro.android.photoworld.models.LocationT;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationLogic extends DomainBaseLogic implements ILocationLogic {
    private final static String TAG = LocationLogic.class.getSimpleName();

    @Inject
    public LocationLogic(){
    }

    /**
     * Get the single location stored for a specified country ISO
     * @param iso a country ISO of a specified location
     * @return the stored location, or null if it could not be loaded
     */
    @Override
    public LocationBase getLocationForCountry(final String iso){
        LocationBase res = null;
        try {
            ILocationRepository repository = this.getRepoFactory().createRepo(ILocationRepository.class);
            // The ISO code is upper-cased before lookup by key. A null ISO throws inside the try,
            // so it is logged and null is returned.
            res = repository.getByKey(iso.toUpperCase());
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, String.format("Error getting locationModel with ISO = %s", iso), e);
        }
        return res;
    }

    public List<LocationBase> getLocations() {
        List<LocationBase> res = new ArrayList<>();
        try {
            final ILocationRepository repository = this.getRepoFactory().createRepo(ILocationRepository.class);
            // If listing fails, the empty list created above is returned instead.
            res = repository.listAll();
        } catch (Exception e) {
            Logger.INSTANCE.logErrorMessage(TAG, e.toString());
        }
        return res;
    }

    public boolean saveLocations(LocationListT locationList) {
        final ILocationRepository repository =
                this.getRepoFactory().createRepo(ILocationRepository.class);
        // The transaction is opened before the try, so the finally below only ends a transaction
        // that was actually begun.
        repository.beginTransaction();
        try {
            // The repository is cleared first, so the stored set ends up as exactly the locations
            // in locationList.
            repository.clear();
            for (LocationT locationT: locationList.getLocations()) {
                LocationBase locationM = repository.getById(locationT.getId());
                // A missing record is saved empty first so it exists. It is then filled from the
                // server model and written again with update.
                if (locationM == null) {
                    locationM = new LocationBase();
                    repository.save(locationM);
                }
                this.getMapper().fillLocationT(locationM, locationT);
                repository.update(locationM);

                if (locationT.getSubLocations() != null && locationT.getSubLocations().size() > 0) {
                    for (LocationT subLocationT: locationT.getSubLocations()) {
                        LocationBase subLocation = repository.getById(subLocationT.getId());
                        if (subLocation == null) {
                            subLocation = new LocationBase();
                            repository.save(subLocation);
                        }
                        // Sub-locations are filled with the parent's ID, linking each one to the
                        // location just written.
                        this.getMapper().fillLocationTWithTime(subLocation, subLocationT, locationM.getId());
                        repository.update(subLocation);
                    }
                }
            }
            // Reached only after every location and sub-location was written. Any exception skips
            // it, so the transaction is ended without being marked successful.
            repository.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Logger.INSTANCE.logErrorMessage(TAG, e.toString());
            return false;
        } finally {
            // endTransaction() runs whether saving succeeded or not, pairing with beginTransaction() above.
            repository.endTransaction();
        }
    }

    @Override
    public LocationBase getLocation(final String iso) {
        return getLocationForCountry(iso);
    }

    @Override
    public boolean isCountrySupported(final String iso) {
        return hasLocationForIso(iso);
    }

    public boolean saveLocationList(LocationListT locationList) {
        return saveLocations(locationList);
    }

    @Override
    public boolean hasLocationForIso(final String iso) {
        LocationBase res = null;
        try {
            ILocationRepository repository = this.getRepoFactory().createRepo(ILocationRepository.class);
            // Unlike getLocationForCountry, this looks the ISO code up by name. A location counts
            // as supported only if found and enabled.
            res = repository.getByName(iso.toUpperCase());
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, String.format("Error getting locationModel with iso = %s", iso), e);
        }
        return res != null && res.getEnabled();
    }
}
