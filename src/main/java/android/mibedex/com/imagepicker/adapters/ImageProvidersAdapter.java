/*
 * Lists the presenter's image provider services as tabs, each with an icon, a title and an
 * underline shown for the selected provider. Row count and row data are read from
 * presenter.getProviderServices() at bind time, so the adapter holds no copy. A tap tells the
 * presenter to select that provider kind, then notifies the optional listener.
 */
package android.mibedex.com.imagepicker.adapters;

import android.content.Context;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.controlers.IImagePickerPresenter;
import android.mibedex.com.imagepicker.controlers.ImageProviderService;
import android.mibedex.com.imagepicker.listeners.ImageProviderSelectedListener;
import android.mibedex.com.imagepicker.models.ImageProviderDisplayInfo;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageProvidersAdapter extends RecyclerView.Adapter<ImageProvidersAdapter.ViewHolder> {
    public final static String LOG_TAG = ImageProvidersAdapter.class.getSimpleName();
    private final IImagePickerPresenter presenter;
    private final ImageProviderSelectedListener listener;
    private Context context;

    public ImageProvidersAdapter(Context context, ImageProviderSelectedListener listener, IImagePickerPresenter presenter) {
        this.context = context;
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Read live from the presenter, so changes to that list must be followed by a notify call
        // to show up.
        return presenter.getProviderServices().size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Without a context, the row keeps whatever the previous bind or the layout left in it.
        if (context == null)
            return;

        // Each entry is cast to ImageProviderService, so an element of another type throws
        // ClassCastException here.
        ImageProviderDisplayInfo pInfo = ((ImageProviderService) presenter.getProviderServices().get(position)).getDisplayInfo();
        ImageProviderKind type = pInfo.getKind();
        holder.title.setText(context.getString(pInfo.getTitleRes()));
        holder.title.setTag(type.name());
        holder.underline.setVisibility(pInfo.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.icon.setImageResource(0);
        // Large icons are 26dp square and others 20dp square; width and height are set together.
        if (pInfo.isLargeIcon()) {
            holder.icon.getLayoutParams().height = holder.icon.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.dimens_26dp);
        } else {
            holder.icon.getLayoutParams().height = holder.icon.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.dimens_20dp);
        }
        holder.icon.setImageResource(pInfo.getIconRes());
        holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.icon.invalidate();
        // The lambda captures this bind's kind. The presenter is updated before the listener is
        // called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectProvider(type);
                if (listener != null)
                    listener.onImageProviderSelected(type);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picker_provider_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, underline;
        TextView title;

        public ViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.pickerProviderImage);
            title = (TextView) v.findViewById(R.id.pickerProviderTitle);
            underline = (ImageView) v.findViewById(R.id.pickerProviderUnderline);
        }
    }
}
