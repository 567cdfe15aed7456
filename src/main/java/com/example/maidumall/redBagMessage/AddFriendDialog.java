package com.example.maidumall.redBagMessage;

/**
 * The "ask a friend to help" dialog of the red-bag details screens. Only its listener is used: the
 * three red-bag details screens implement it, and none of them makes or shows the dialog itself.
 */
public class AddFriendDialog {

    public interface addFriendDialogClickListener {
        /**
         * Asks the friend with user id friendUserId to help open the red bag; the other two
         * values are the caller's own bookkeeping.
         */
        void goHelp(int friendUserId, int position, int friendListSize);

        /**
         * Opens the friend list to add friends.
         */
        void goToAdd();

        /**
         * Reloads the red bag's details.
         */
        void refresh();
    }
}
