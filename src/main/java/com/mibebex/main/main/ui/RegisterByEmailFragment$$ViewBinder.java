/*
 * Binds the email registration fragment's fields from its root view and wires the send button.
 * bind finds each view by id and casts it to the field's type. For the send button it also
 * attaches a RegisterEmailClickListener built from this binder and the target. unbind nulls the
 * seven fields it set, in the same order.
 */
package com.mibebex.main.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.mibebex.R;

@SuppressWarnings("all")
public class RegisterByEmailFragment$$ViewBinder<T extends RegisterByEmailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rigister_fragment_email_et_email, "field 'registerAccount'");
        target.registerAccount = finder.castView(view, R.id.rigister_fragment_email_et_email, "field 'registerAccount'");
        // The description names both the field send and the method sendEmail, so a missing view is
        // reported against both.
        view = finder.findRequiredView(source, R.id.rigister_fragment_email_send, "field 'send' and method 'sendEmail'");
        target.send = finder.castView(view, R.id.rigister_fragment_email_send, "field 'send'");
        // The listener is attached to the button view itself; unbind does not remove it, so it
        // stays on the view while the view exists.
        view.setOnClickListener(
          new RegisterEmailClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rigister_fragment_email_et_password, "field 'registerPassword'");
        target.registerPassword = finder.castView(view, R.id.rigister_fragment_email_et_password, "field 'registerPassword'");
        view = finder.findRequiredView(source, R.id.rigister_fragment_email_linear_email, "field 'linearAccount'");
        target.linearAccount = finder.castView(view, R.id.rigister_fragment_email_linear_email, "field 'linearAccount'");
        view = finder.findRequiredView(source, R.id.rigister_fragment_email_linear_password, "field 'linearPassword'");
        target.linearPassword = finder.castView(view, R.id.rigister_fragment_email_linear_password, "field 'linearPassword'");
        view = finder.findRequiredView(source, R.id.rigister_fragment_email_tb_show, "field 'showPsw'");
        target.showPsw = finder.castView(view, R.id.rigister_fragment_email_tb_show, "field 'showPsw'");
        // The agreement link's id does not follow the rigister_fragment_email prefix used by the
        // other views, so layout changes must keep this id as written.
        view = finder.findRequiredView(source, R.id.register_agreenment, "field 'registerAgreenment'");
        target.registerAgreenment = finder.castView(view, R.id.register_agreenment, "field 'registerAgreenment'");
    }

    @Override
    public void unbind(T target) {
        // Nulling releases the fragment's references to its views on unbind.
        target.registerAccount = null;
        target.send = null;
        target.registerPassword = null;
        target.linearAccount = null;
        target.linearPassword = null;
        target.showPsw = null;
        target.registerAgreenment = null;
    }
}
