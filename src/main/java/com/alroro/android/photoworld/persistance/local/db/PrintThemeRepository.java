/*
 * Stores and queries print themes kept as Theme rows in the local greenDAO database, converting to
 * and from the domain PrintThemeBase through the injected mapper. insert and update map the domain
 * object to a new Theme and hand it to the Theme DAO, while the read methods map each fetched
 * Theme to a new PrintThemeBase. Category filtering happens in memory: the query selects only
 * active themes, and each theme's comma-separated category text is then checked against the
 * requested category.
 */
package com.alroro.android.photoworld.persistance.local.db;

import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.Theme;
import com.alroro.android.photoworld.database.ThemeDao;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintThemeRepository;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrintThemeRepository extends BaseRepository implements IPrintThemeRepository {

    /**
     * Set by the constructor's inject call and left package-private so the members injector can
     * assign it.
     */
    @Inject
    IMapper mapper;

    public PrintThemeRepository() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void insert(PrintThemeBase t) {
        // No null check here: a null t reaches the mapper unchecked.
        Theme theme = mapper.printThemeToTheme(t);
        // insertOrReplace replaces any row with the same key rather than failing.
        LocalDataManager.getInstance().getDaoSession().getThemeDao().insertOrReplace(theme);
        // Copies the id held by theme after the insert onto t, so the caller sees the row's id.
        t.setId(theme.getId());
    }

    @Override
    public void update(PrintThemeBase t) {
        Theme theme = mapper.printThemeToTheme(t);
        // t is not refreshed after the update.
        LocalDataManager.getInstance().getDaoSession().getThemeDao().update(theme);
    }

    @Override
    public List<PrintThemeBase> listByCategory(ProductCategory productCategory) {
        List<PrintThemeBase> result = new ArrayList<>();

        QueryBuilder<Theme> qb = LocalDataManager.getInstance().getDaoSession().getThemeDao().queryBuilder();
        // Inactive themes never reach the category check, and matches keep ascending Id order
        // because they are appended in query order.
        qb.where(ThemeDao.Properties.IsActive.eq(true));
        qb.orderAsc(ThemeDao.Properties.Id);

        List<Theme> themeList = qb.build().forCurrentThread().list();
        if (themeList == null) {
            return result;
        }

        for (Theme theme : themeList) {
            // Without a category every active theme matches; otherwise the theme's
            // comma-separated category list must contain the requested category.
            boolean match = false;
            if (productCategory == null) {
                match = true;
            }

            if (!match) {
                // A theme whose category text is null or empty matches only when no category was
                // requested.
                if (!TextUtils.isEmpty(theme.getCommaSeparatedProductCategories())) {
                    String[] sPrintCategories = theme.getCommaSeparatedProductCategories().split(",");
                    if (sPrintCategories.length > 0) {
                        int j = 0;
                        while (j < sPrintCategories.length && !match) {
                            // Each entry is trimmed and compared ignoring case, so stored text "a,
                            // B ,c" matches a requested value "b" at the second entry, and the
                            // loop then stops; the %s format turns the category value into its
                            // string form.
                            match = (sPrintCategories[j].trim().equalsIgnoreCase(
                                    String.format("%s", productCategory.getProductCategory())));
                            j++;
                        }
                    }
                }
            }

            if (match) {
                result.add(mapper.themeToPrintTheme(theme));
            }
        }

        return result;
    }

    @Override
    public List<PrintThemeBase> listAll() {
        List<PrintThemeBase> result = new ArrayList<>();

        // loadAll applies no IsActive filter, so inactive themes are included here, unlike in
        // listByCategory.
        List<Theme> themeList = LocalDataManager.getInstance().getDaoSession().getThemeDao().loadAll();
        if (themeList == null) {
            return result;
        }

        for (Theme theme : themeList) {
            result.add(mapper.themeToPrintTheme(theme));
        }

        return result;
    }

    @Override
    public PrintThemeBase get(String themeId) {
        QueryBuilder<Theme> qb = LocalDataManager.getInstance().getDaoSession().getThemeDao().queryBuilder();
        // Looks up by PublicId, not by the numeric Id that insert copies back.
        qb.where(ThemeDao.Properties.PublicId.eq(themeId));

        // No match gives null, which is returned as is; more than one theme with this PublicId
        // makes unique() throw, and nothing here catches it.
        Theme theme = qb.build().forCurrentThread().unique();
        if (theme == null) {
            return null;
        }

        return mapper.themeToPrintTheme(theme);
    }
}
