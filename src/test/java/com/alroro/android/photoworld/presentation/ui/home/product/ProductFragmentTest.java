package com.alroro.android.photoworld.presentation.ui.home.product;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.presentation.ui.ScreenHost;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServerRule;

/** J6: a product group's screen lists the group's sale items, each with its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ProductFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theGroupsSaleItemsAreListed() throws IOException {
        MainActivity graph = ScreenHost.graph();
        ProductFragment products = ScreenHost.show(ProductFragment.newInstance(group(graph, "prints"), null));

        RecyclerView list = products.requireView().findViewById(R.id.productGroupRecyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.productName)).getText().toString());
        }
        assertEquals(Arrays.asList("Photo prints", "Premium prints", "Squares", "Photo magnets"), titles);
    }

    public static SaleItemGroupT group(MainActivity graph, String id) throws IOException {
        try (Reader json = new FileReader("stubs/server/data/storefront.json")) {
            for (SaleItemGroupT group : graph.getGson().fromJson(json, StorefrontT.class).getSaleItemGroups())
                if (id.equals(group.getId())) return group;
        }
        throw new AssertionError(id);
    }
}
