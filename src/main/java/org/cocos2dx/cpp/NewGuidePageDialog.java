/*
 * A full-screen dialog that shows the guide page layout and ignores outside touches and cancel
 * requests. It closes when any key is released. The nested Builder creates it with the fullscreen
 * style and inflates the layout as its content.
 */
package org.cocos2dx.cpp;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.tiho.paopao.R;

public class NewGuidePageDialog extends Dialog {

	public final int MODE_PRIVATE = 0;
	private final static String GUIDE_TIMES = "guideTimes";

	public NewGuidePageDialog(Context context, int theme) {
		super(context, theme);
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-down is swallowed and key-up dismisses the dialog, so a press of any key, including
		// back, closes it on release.
		this.dismiss();
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	public static class Builder {
		private Context context;
		private View layout;

		public Builder(Context context) {
			this.context = context;
		}


		/**
		 * Each call makes a new dialog and inflates a fresh layout, replacing the Builder's stored
		 * view.
		 */
		public NewGuidePageDialog create() {
			// instantiate the dialog with the custom Theme
			final NewGuidePageDialog dialog = new NewGuidePageDialog(
					context, R.style.fullscreen_dialog);
			setContentView(dialog);
			return dialog;
		}

		private void setContentView(Dialog dialog) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the layout attributes on the XML root are ignored.
			layout = inflater.inflate(R.layout.dialog_new_guide_page,null);
			dialog.setContentView(layout);
		}
	}

}
