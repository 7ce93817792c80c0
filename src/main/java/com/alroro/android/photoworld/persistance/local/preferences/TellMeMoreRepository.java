/*
 * Keeps a TellMeMoreT as JSON through PreferencesUtil: persist, and save which delegates to it,
 * serialize with Gson, while get decodes the stored string and parse decodes a string the caller
 * supplies. Gson arrives through the application component during construction. Decoding returns
 * null on empty input or on any exception, which is logged.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import javax.inject.Inject;

public class TellMeMoreRepository extends BaseRepository implements ITellMeMoreRepository {

    private static final String TAG = "TellMeMoreRepository";

    private final PreferencesUtil preferences = new PreferencesUtil(ApplicationContext.getInstance());

    @Inject
    Gson gson;

    public TellMeMoreRepository() {
        super();
        ApplicationContext.getInstance().getApplicationComponent().injectTellMeMoreRepository(this);
    }

    /**
     * Public but not part of the interface; it locks the instance just as save does, so calling it
     * directly keeps the same mutual exclusion.
     */
    public synchronized void persist(final TellMeMoreT tellMeMore) {
        try {
            String json = gson.toJson(tellMeMore);
            preferences.setTellMeMore(json);
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    @Override
    public TellMeMoreT get() {
        TellMeMoreT tellMeMore = null;
        try {
            String json = preferences.getTellMeMore();
            if (!TextUtils.isEmpty(json)) {
                tellMeMore = gson.fromJson(json, TellMeMoreT.class);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        return tellMeMore;
    }

    @Override
    public synchronized void save(final TellMeMoreT tellMeMore) {
        persist(tellMeMore);
    }

    @Override
    public final TellMeMoreT parse(String json) {
        TellMeMoreT tellMeMore = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                tellMeMore = gson.fromJson(json, TellMeMoreT.class);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        return tellMeMore;
    }
}
