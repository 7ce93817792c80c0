/*
 * Stores a print, one content page of it, a photo, and the content entry that puts that photo on
 * the page, through four repositories. It then reads them back and checks the title, page type,
 * photo path and width. Each later record takes the id of an earlier one, so the inserts run in
 * that order: print before page, and photo before content. The test runs under Robolectric with
 * the application class from the config, after the data manager has been set up.
 */
package com.alroro.android.photoworld.persistance.local.db;

import static org.junit.Assert.assertEquals;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A project stored through the repositories, as the project logic stores it, comes back from the
 * greenDAO database with its page and the photo on that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ProjectRepositoriesTest {

    @Before
    public void openDatabase() {
        // JUnit runs this before each test, so the data manager is set up with the Robolectric
        // application before any repository is created in the test.
        LocalDataManager.init(RuntimeEnvironment.getApplication(), new Gson(), null);
    }

    @Test
    public void savedProjectComesBackWithItsPagesAndPhotos() {
        PrintRepository prints = new PrintRepository();
        PrintBase print = new PrintBase();
        print.setTitle("Summer 2024");
        print.setTemporary(false);
        // The print logic creates a new project through insert, which hands back the id.
        prints.insert(print);

        // The page's print id is read from the print after insert, so this step depends on insert
        // setting the id on the object it is given.
        PageRepository pages = new PageRepository();
        PageBase page = new PageBase();
        page.setPrintID(print.getId());
        page.setType(PageType.Content);
        page.setIndex(0);
        pages.insert(page);

        PhotoContentRepository photos = new PhotoContentRepository();
        PhotoContentBase photo = new PhotoContentBase();
        photo.setSourceId("content://media/external/images/42");
        photo.setLocalUrl("/sdcard/DCIM/beach.jpg");
        photo.setSize(new SizeT(4000, 3000));
        photo.setProviderId("camera_roll");
        photos.insert(photo);

        PageContentRepository contents = new PageContentRepository();
        PageContentBase content = new PageContentBase();
        content.setPageID(page.getId());
        // The content links to its page and its photo only by their ids, and both were inserted
        // above.
        content.setPhotoContentID(photo.getId());
        content.setIndex(0);
        content.setKind(ContentKind.Image);
        contents.insertContent(content);

        PrintBase storedPrint = prints.findById(print.getId());
        // This is called with a null type, and the assertions expect it to give back the one page
        // inserted for this print.
        List<PageBase> storedPages = pages.listByType(print.getId(), null);
        // The first page is taken before the page count is asserted, so an empty list fails here
        // with an index error rather than at the count check.
        List<PageContent> storedContents = contents.listContentsByPageId(storedPages.get(0).getId());

        assertEquals("Summer 2024", storedPrint.getTitle());
        assertEquals(1, storedPages.size());
        assertEquals(PageType.Content, storedPages.get(0).getType());
        assertEquals(1, storedContents.size());
        // The photo is reached through the content that was read back, so this also checks the
        // link made by the photo id, not only the stored path.
        assertEquals("/sdcard/DCIM/beach.jpg", storedContents.get(0).getPhotoContentBase().getLocalUrl());
        assertEquals(4000, storedContents.get(0).getPhotoContentBase().getSize().getWidth());
    }
}
