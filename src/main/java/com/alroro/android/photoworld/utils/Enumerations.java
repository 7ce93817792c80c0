package com.alroro.android.photoworld.utils;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public class Enumerations
{
	/**
	 * Page orientation.
	 */
	public enum PageOrientation
	{	
		/** Left. */
		Left,
		
		/** Right. */
		Right;
	}

	/**
	 * The Enum FillStatus.
	 */
	public enum FillStatus implements Serializable {

		/** All elements (empty and filled). */
		All(0),

		/** Empty elements. */
		Empty(1),

		/** Filled elements. */
		Filled(2);

		/**
		 * Numeric code of each constant; codes must be unique for the reverse lookup.
		 */
		private int code;

		private FillStatus(int code) {
			this.code = code;
		}

		/**
		 * Reverse map from code to constant, filled once when the enum class loads.
		 */
		private static final SparseArray<FillStatus> lookup = new SparseArray<>();

		static {
			for (FillStatus pl : EnumSet.allOf(FillStatus.class)) {
				lookup.put(pl.getFillStatus(), pl);
			}
		}

		/**
		 * Gets the fill status.
		 * 
		 * @return code of current state
		 */
		public final int getFillStatus() {
			return this.code;
		}

		/**
		 * Get current state from int.
		 * 
		 * @param code
		 *            numerical code
		 * @return enumerator item for current state
		 */
		public static FillStatus get(int code) {
			// Returns null for a code that has no constant.
			return lookup.get(code);
		}
	}
}
