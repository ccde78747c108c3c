/*
 * Observable holder for a ContactsDetailsModel that a data-binding layout reads through the
 * bindable getter.
 */
package com.clj.blesample.view.card.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;

/**
 * 编辑名片页面的 viewModel
 */
public class ContactsDetailsModelView extends BaseObservable {
    private ContactsDetailsModel contactsDetailsModel;

    @Bindable
    public ContactsDetailsModel getContactsDetailsModel() {
        return contactsDetailsModel;
    }

    public void setContactsDetailsModel(ContactsDetailsModel contactsDetailsModel) {
        this.contactsDetailsModel = contactsDetailsModel;
        // Notifying with BR.contactsDetailsModel makes bound expressions re-read the model;
        // assigning the field directly would leave the layout stale.
        notifyPropertyChanged(BR.contactsDetailsModel);
    }
}
