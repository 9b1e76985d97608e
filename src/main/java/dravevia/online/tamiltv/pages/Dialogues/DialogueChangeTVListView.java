/*
 * Shows a dialog where the user picks how many columns the TV list uses, then passes the chosen
 * count to HomeActivity.updateUiListing. The work happens in the exit button's click handler. It
 * reads the checked radio button, maps its label to 2, 3 or 4 and closes the dialog. If nothing is
 * checked, it shows a snackbar instead and leaves the dialog open.
 */
package dravevia.online.tamiltv.pages.Dialogues;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import dravevia.online.tamiltv.R;
import dravevia.online.tamiltv.pages.HomeActivity;
import dravevia.online.tamiltv.utils.SnackBarBuilder;

public class DialogueChangeTVListView {

    public void show(final HomeActivity mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.custom_changeview_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final RadioGroup radioColumnGroup = dialog.findViewById(R.id.radioGroup);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView descView = dialog.findViewById(R.id.desc);
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, so the lookup below
                // finds no view and the else branch runs.
                int selectedId = radioColumnGroup.getCheckedRadioButtonId();
                RadioButton radioColumnButton = dialog.findViewById(selectedId);
                if (radioColumnButton != null && radioColumnButton.getText() != null && !radioColumnButton.getText().toString().equals("")) {
                    // The count comes from the label text, tested for 2, then 3, then 4, so the
                    // first digit found wins. For example, "4 Columns" fails the 2 and 3 tests and
                    // gives 4. A label with none of these digits keeps the default 2.
                    int selection = 2;
                    if (radioColumnButton.getText().toString().contains("2")) {
                        selection = 2;
                    } else if (radioColumnButton.getText().toString().contains("3")) {
                        selection = 3;
                    } else if (radioColumnButton.getText().toString().contains("4")) {
                        selection = 4;
                    }
                    mContext.updateUiListing(selection);
                    // The dialog closes only after a valid choice has been passed to the activity.
                    dialog.dismiss();
                } else {
                    SnackBarBuilder.showMessage(mContext, "Please Choose an Option");
                }
            }
        });

        dialog.show();
    }
}
