/*
 * Shows a bottom-anchored pop-up menu for a selected image with remove, preview and cancel
 * choices. A choice is reported to the target fragment through its onActivityResult, using the
 * target request code and result code 0 for remove or 1 for preview, and the menu then dismisses
 * itself. The caller has to set a target fragment before showing it. Cancel and taps on the
 * background close the menu without sending any result.
 */
package android.printastic.com.imagepicker.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.printastic.com.imagepicker.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;

public class SelectedImageMenuFragment extends BaseDialogFragment {
    public static final String TAG = SelectedImageMenuFragment.class.getSimpleName();

    private Button removeButton;
    private Button previewButton;
    private Button cancelButton;

    public SelectedImageMenuFragment() {
    }

    public static SelectedImageMenuFragment newInstance() {
        SelectedImageMenuFragment fragment = new SelectedImageMenuFragment();
        return fragment;
    }

    /**
     * Builds a plain dialog with no title, a transparent window background and bottom gravity, so
     * only the menu's own views show, anchored at the bottom. The RelativeLayout set here is
     * empty, and the menu views come from onCreateView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout v = new RelativeLayout(getActivity());
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_selected_image_menu, container, false);
        // enables dismiss by touch outside menu
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        };
        // A tap on the root layout that no button consumes closes the menu.
        v.setOnClickListener(dismissListener);
        removeButton = (Button) v.findViewById(R.id.selectedImageMenuRemove);
        previewButton = (Button) v.findViewById(R.id.selectedImageMenuPreview);
        cancelButton = (Button) v.findViewById(R.id.selectedImageMenuCancel);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 0 means remove. The target is told before the dialog goes away, and
                // getTargetFragment is null unless setTargetFragment was called.
                getTargetFragment().onActivityResult(getTargetRequestCode(), 0, null);
                dismissAllowingStateLoss();
            }
        });
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1 means preview; no Intent data is sent.
                getTargetFragment().onActivityResult(getTargetRequestCode(), 1, null);
                dismissAllowingStateLoss();
            }
        });
        cancelButton.setOnClickListener(dismissListener);
        return v;
    }
}
