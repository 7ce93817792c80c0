/*
 * Screen for editing an existing shipping address. onCreate reads an UpdateShippingAddress from
 * the saved state or the arguments, and onCreateView shows it in a DeliveryAddressView through a
 * new view model. buildShippingAddress copies the stored address with the mapper and overwrites
 * the six editable fields from the view, both for the update button and for the back-press check.
 * Between onStart and onStop the fragment is subscribed to EventBus and is the activity's selected
 * back handler. Unsaved edits on back raise a save dialog whose answers come back as EventBus
 * events to the two subscribers.
 */
package com.alroro.android.photoworld.presentation.ui.address;

import android.os.Bundle;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.models.ShippingAddressM;
import com.alroro.android.photoworld.models.UpdateShippingAddress;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.DeliveryAddressViewModel;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateAddressFragment extends BaseFragment implements BackHandlerObject, AddressViewEditListener {
	/**
	 * Used as the key when registering with the back handler and passed to the location chooser
	 * when the country is tapped.
	 */
	public static final String TAG = UpdateAddressFragment.class.getSimpleName();
	/**
	 * The same key is used for the arguments and the saved state, so onCreate can read from either
	 * one.
	 */
	private static final String UPDATE_ADDRESS = "UpdateAddressFragment.mUpdateAddressAdapter";

	@Inject
	protected EventBus eventBus;
	@Inject
	protected IMapper mapper;

	private UpdateShippingAddress shippingAddress;

	private DeliveryAddressView addressView;

	private Button updateButton;

	private BackHandlerInterface backHandler;

	/**
	 * Keeps EventBus register and unregister calls paired across repeated onStart and onStop
	 * calls.
	 */
	boolean registered = false;



	/**
	 * Stores the address as a Serializable argument, which onCreate reads back when there is no
	 * saved state.
	 */
	public static UpdateAddressFragment newInstance(UpdateShippingAddress shippingAddress) {
		UpdateAddressFragment fragment = new UpdateAddressFragment();
		Bundle args = new Bundle();
		args.putSerializable(UPDATE_ADDRESS, shippingAddress);
		fragment.setArguments(args);
		return fragment;
	}


	/**
	 * Requires shippingAddress to be set by onCreate; if neither the saved state nor the arguments
	 * held it, the first getter call throws NullPointerException. The fragment passes itself as
	 * the edit listener.
	 */
	private void bindAddressView() {
		DeliveryAddressViewModel addressViewModel = new DeliveryAddressViewModel();

		addressViewModel.setFirstName(shippingAddress.getShippingAddress().getFirstName());
		addressViewModel.setLastName(shippingAddress.getShippingAddress().getLastName());
		addressViewModel.setAddress1(shippingAddress.getShippingAddress().getAddress1());
		addressViewModel.setAddress2(shippingAddress.getShippingAddress().getAddress2());
		addressViewModel.setCity(shippingAddress.getShippingAddress().getCity());
		addressViewModel.setPostCode(shippingAddress.getShippingAddress().getPostCode());
		addressViewModel.setLocationModelName(shippingAddress.getLocationModelName());

		updateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShippingAddressM shippingAddress = buildShippingAddress();
				saveAddress(shippingAddress);
			}
		});

		addressView.bind(addressViewModel, this);
	}

	/**
	 * Starts from a mapper copy of the stored address so fields the form does not edit are carried
	 * over, then overwrites six fields from the view. The names come back trimmed, and reading
	 * them also rewrites their text in the view.
	 */
	private ShippingAddressM buildShippingAddress() {
		ShippingAddressM shippingAddress = new ShippingAddressM();
		mapper.fillShippingAddress(shippingAddress, this.shippingAddress.getShippingAddress());

		shippingAddress.firstName = addressView.getFirstName();
		shippingAddress.lastName = addressView.getLastName();
		shippingAddress.address1 = addressView.getAddress1();
		shippingAddress.address2 = addressView.getAddress2();
		shippingAddress.city = addressView.getCity();
		shippingAddress.postCode = addressView.getZip();

		return shippingAddress;
	}

	private void saveAddress(ShippingAddressM deliveryModel) {

	}

	/**
	 * Returns true to consume the back press while a confirmation dialog is shown for changed
	 * fields; returns false when nothing changed, so the host handles back normally. For example,
	 * editing only the city from "Leeds" to "York" makes hasChanges true and shows the dialog.
	 */
	@Override
	public boolean handleBackPressed() {
		boolean handled = true;
		ShippingAddressM deliveryModel = buildShippingAddress();
		// get original
		ShippingAddressM originalDeliveryModel = new ShippingAddressM();
		// The original is built through the same mapper call, so the comparison differs only in
		// the fields the user edited.
		mapper.fillShippingAddress(originalDeliveryModel, shippingAddress.getShippingAddress());

		if (deliveryModel.hasChanges(originalDeliveryModel)) {
			// The built model becomes the dialog's data object, which is how the two subscribers
			// below recognise a dialog raised by this screen.
			CreateDialog.showConfirmation(deliveryModel, (AppCompatActivity) getActivity(), getString(R.string.would_you_like_to_save_your_changes),
					getString(R.string.save), getString(R.string.no), false);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void onCountryClicked() {
		// Hides the keyboard for whichever view has focus, then opens the location chooser,
		// passing this fragment's TAG.
		Utils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
		LocationModelFragment fragment = LocationModelFragment.newInstance(TAG);
		((MainActivity) getActivity()).showScreen(new Fragment(), fragment, LocationModelFragment.TAG, true, true, true);
	}

	@Subscribe
	public void onConfirmationDialogClickListenerCancelEvent(ConfirmationDialogClickListenerNegativeEvent event) {
		// Ignores dialogs whose data object is not a ShippingAddressM. For this screen's dialog,
		// the back handler is cleared first and the activity's back press is then repeated, so the
		// screen closes without saving.
		if (event != null && (event.getModel() instanceof ConfirmationGenericDialogModel)) {
			ConfirmationGenericDialogModel confirmationDialogModel = event.getModel();
			if (!(confirmationDialogModel.getDataObject() instanceof ShippingAddressM)) {
				return;
			}
			backHandler.setSelectedHandler(null, TAG);
			if (getActivity() != null) {
				getActivity().onBackPressed();
			}
		}
	}

	@Subscribe
	public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent event) {
		// Saves the model carried by the dialog, which is the one built when back was pressed, not
		// a fresh read of the view.
		if (event != null && (event.getModel() instanceof ConfirmationGenericDialogModel)) {
			BaseGenericDialogModel baseGenericDialogModel = event.getModel();
			if (baseGenericDialogModel.getDataObject() instanceof ShippingAddressM) {
				ShippingAddressM shippingAddressM = (ShippingAddressM) baseGenericDialogModel.getDataObject();
				saveAddress(shippingAddressM);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The host activity must implement BackHandlerInterface, or creation fails with
		// ClassCastException.
		if (!(getActivity() instanceof BackHandlerInterface)) {
			throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
		} else {
			if (backHandler == null) {
				backHandler = (BackHandlerInterface) getActivity();
			}
		}

		// Saved state takes priority over the arguments; if both are null, shippingAddress stays
		// null.
		if (savedInstanceState == null) {
			savedInstanceState = getArguments();
		}

		if (savedInstanceState != null) {
			shippingAddress = (UpdateShippingAddress) savedInstanceState.getSerializable(UPDATE_ADDRESS);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The action bar setup and options menu apply only when the activity has a support action
		// bar.
		if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
			StringUtils.setTitleFromResource(((AppCompatActivity) getActivity()).getSupportActionBar(), ApplicationContext.getInstance(), R.string.deliver_to_address,
					"fonts/Roboto-Regular.ttf");
			((AppCompatActivity) getActivity()).getSupportActionBar().show();
			((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
			((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setHasOptionsMenu(true);
		}

		View view = inflater.inflate(R.layout.fragment_update_address, container, false);

		addressView = (DeliveryAddressView) view.findViewById(R.id.deliveryAddressView);
		updateButton = (Button) view.findViewById(R.id.updateAddressButton);
		// Binding needs both addressView and updateButton, so it runs after both lookups.
		bindAddressView();
		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The help item posts a tutorial event and consumes the click; any other item returns
		// false so other handlers can process it.
		switch (item.getItemId()) {
			case R.id.how_to_use_mibedex:
				eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.ProjectBuilderHelp));
			return true;

			default:
				return false;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the address as loaded, not the current edits; after recreation the form shows the
		// stored values again.
		outState.putSerializable(UPDATE_ADDRESS, shippingAddress);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registers once per start and becomes the selected back handler, so handleBackPressed is
		// routed here only while the fragment is started.
		if (!registered) {
			eventBus.register(this);
		}
		registered = true;
		if (backHandler != null) {
			backHandler.setSelectedHandler(this, TAG);
		}
	}

	@Override
	public void onStop() {
		// Unregisters only if registered and gives up back handling, so dialog events and back
		// presses no longer reach a stopped fragment.
		if (registered) {
			eventBus.unregister(this);
		}
		registered = false;
		super.onStop();
		if (backHandler != null) {
			backHandler.setSelectedHandler(null, TAG);
		}
	}

	@Override
	public void onZipChanged(String zip) {

	}

	@Override
	public void onCityChanged(String city) {

	}

	@Override
	public void onAddress1Changed(String address1) {

	}

	@Override
	public void onAddress2Changed(String address2) {

	}

	@Override
	public void onFirstNameChanged(String firstName) {

	}

	@Override
	public void onLastNameChanged(String lastName) {

	}
}
