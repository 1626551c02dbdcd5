/*
 * Binds the fragment_multiple_practice_record layout, whose root is a NestedScrollView, to typed
 * fields: one EditText and seven NormalTextImageRightView rows. inflate creates the tree and
 * passes the root to bind. bind looks up each of the eight ids beneath the root in a fixed order.
 * It either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class FragmentMultiplePracticeRecordBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText layoutEtName;

    @NonNull
    public final NormalTextImageRightView layoutTirvAccount;

    @NonNull
    public final NormalTextImageRightView layoutTirvCredentials;

    @NonNull
    public final NormalTextImageRightView layoutTirvDepartment;

    @NonNull
    public final NormalTextImageRightView layoutTirvInstitute;

    @NonNull
    public final NormalTextImageRightView layoutTirvProfessor;

    @NonNull
    public final NormalTextImageRightView layoutTirvSign;

    @NonNull
    public final NormalTextImageRightView layoutTirvUnit;

    /**
     * Seven parameters share the type NormalTextImageRightView. The call in bind must pass them in
     * exactly this order, because a swap would still compile and would attach a row to the wrong
     * field.
     */
    private FragmentMultiplePracticeRecordBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText layoutEtName, @NonNull NormalTextImageRightView layoutTirvAccount,
            @NonNull NormalTextImageRightView layoutTirvCredentials,
            @NonNull NormalTextImageRightView layoutTirvDepartment,
            @NonNull NormalTextImageRightView layoutTirvInstitute,
            @NonNull NormalTextImageRightView layoutTirvProfessor,
            @NonNull NormalTextImageRightView layoutTirvSign,
            @NonNull NormalTextImageRightView layoutTirvUnit) {
        this.rootView = rootView;
        this.layoutEtName = layoutEtName;
        this.layoutTirvAccount = layoutTirvAccount;
        this.layoutTirvCredentials = layoutTirvCredentials;
        this.layoutTirvDepartment = layoutTirvDepartment;
        this.layoutTirvInstitute = layoutTirvInstitute;
        this.layoutTirvProfessor = layoutTirvProfessor;
        this.layoutTirvSign = layoutTirvSign;
        this.layoutTirvUnit = layoutTirvUnit;
    }

    /**
     * Returns the NestedScrollView that bind cast the root to, so callers can scroll it without a
     * further cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are dropped and the view is not attached; the
     * caller has to add it to a container.
     */
    @NonNull
    public static FragmentMultiplePracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiplePracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_multiple_practice_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id makes bind throw after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts an existing tree as well. The root must be a NestedScrollView and all eight ids must
     * resolve below it.
     */
    @NonNull
    public static FragmentMultiplePracticeRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records the id before looking it up, so the failure path below reports the
        // first absent id in this order. For example, if both layout_tirv_sign and
        // layout_tirv_unit are missing, the sign id is the one named.
        missingId: {
            id = R.id.layout_et_name;
            // A view under layout_et_name that is not an EditText fails with ClassCastException at
            // this assignment rather than at the null check.
            EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtName == null) {
                break missingId;
            }

            id = R.id.layout_tirv_account;
            NormalTextImageRightView layoutTirvAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvAccount == null) {
                break missingId;
            }

            id = R.id.layout_tirv_credentials;
            NormalTextImageRightView layoutTirvCredentials = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvCredentials == null) {
                break missingId;
            }

            id = R.id.layout_tirv_department;
            NormalTextImageRightView layoutTirvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvDepartment == null) {
                break missingId;
            }

            id = R.id.layout_tirv_institute;
            NormalTextImageRightView layoutTirvInstitute = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvInstitute == null) {
                break missingId;
            }

            id = R.id.layout_tirv_professor;
            NormalTextImageRightView layoutTirvProfessor = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvProfessor == null) {
                break missingId;
            }

            id = R.id.layout_tirv_sign;
            NormalTextImageRightView layoutTirvSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvSign == null) {
                break missingId;
            }

            id = R.id.layout_tirv_unit;
            NormalTextImageRightView layoutTirvUnit = ViewBindings.findChildViewById(rootView, id);
            if (layoutTirvUnit == null) {
                break missingId;
            }

            // The root cast runs after all child lookups, so a wrong root type surfaces only once
            // every id has been found.
            return new FragmentMultiplePracticeRecordBinding((NestedScrollView) rootView, layoutEtName,
                    layoutTirvAccount, layoutTirvCredentials, layoutTirvDepartment,
                    layoutTirvInstitute, layoutTirvProfessor, layoutTirvSign, layoutTirvUnit);
        }
        // Reached only through a break. It converts the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
