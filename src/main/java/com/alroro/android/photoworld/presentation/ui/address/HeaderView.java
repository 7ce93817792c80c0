/*
 * Inflates a single header row and sets its title from an OrderDetailsItemsKind, using one string
 * resource for each listed section kind.
 */
package com.alroro.android.photoworld.presentation.ui.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.OrderDetailsItemsKind;

public class HeaderView extends LinearLayout {

	/**
	 * Public so callers can read or restyle the title directly after setItemsKind.
	 */
	public TextView headerTextView;

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		View v = inflate(getContext(), R.layout.order_details_header_row, this);
		headerTextView = (TextView) v.findViewById(R.id.orderDetailsHeaderTextView);
	}

	/**
	 * Each listed kind maps to its heading text; any other kind leaves the current text unchanged.
	 * A null kind throws NullPointerException, because Java switches on an enum by calling
	 * ordinal().
	 */
	public void setItemsKind(OrderDetailsItemsKind kind) {
		switch (kind) {
			case CardDetails:
				headerTextView.setText(R.string.card_details);
				break;
			case DeliveryAddress:
				headerTextView.setText(R.string.delivery_address);
				break;
			case OrderDetails:
				headerTextView.setText(R.string.order_details);
				break;
			case OrderSummary:
				headerTextView.setText(R.string.order_summary);
				break;
			case QuantityShipping:
				headerTextView.setText(R.string.quantity_shipping);
				break;
			case YourDetails:
				headerTextView.setText(R.string.your_details);
				break;

			default:
				break;
		}
	}
}
