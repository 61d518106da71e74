/*
 * Builds one flat list of rows, one sealed Row subclass per kind, and renders it through a
 * ListView adapter with four view types. reload is the only place that rebuilds rows. It reads the
 * friend accounts from the IM, pairs each with its display name, sorts them, then lays out the
 * function rows, a letter header before each new group, the friends and a count row. It runs on
 * init, on pull-to-refresh, on a new customization and on each friend or profile change notice.
 * The observers are registered in init and removed in onDestroyView.
 */
package com.obleren.wisdom.uikit.business.contact

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.databinding.NimContactsAbcItemBinding
import com.obleren.wisdom.databinding.NimContactsBinding
import com.obleren.wisdom.databinding.NimContactsCountItemBinding
import com.obleren.wisdom.databinding.NimContactsItemBinding
import com.obleren.wisdom.uikit.api.model.contact.ContactChangedObserver
import com.obleren.wisdom.uikit.api.model.contact.ContactsCustomization
import com.obleren.wisdom.uikit.api.model.user.UserInfoObserver
import com.obleren.wisdom.uikit.business.contact.core.item.AbsContactItem
import com.obleren.wisdom.uikit.business.contact.core.item.ContactItem
import com.obleren.wisdom.uikit.business.contact.core.item.ItemTypes
import com.obleren.wisdom.uikit.business.contact.core.model.SimpleContact
import com.obleren.wisdom.uikit.business.contact.core.query.PinYin
import com.obleren.wisdom.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.uikit.impl.NimUIKitImpl

/**
 * The user's friends by the pinyin of their names, under index letters, with the application's
 * function rows above them and their count below. A tap on a friend goes to the UI kit's contact
 * event listener. The list follows friend and profile changes.
 */
class ContactsFragment : BaseFragment<NimContactsBinding>() {

    /**
     * Sealed, so the when expressions used as values in the adapter must cover every kind; a new
     * kind also needs its own view type.
     */
    private sealed class Row {
        class Func(val item: AbsContactItem) : Row()
        class Letter(val letter: String) : Row()
        class Friend(val item: ContactItem) : Row()
        class Count(val count: Int) : Row()
    }

    private var customization: ContactsCustomization? = null
    /**
     * Rows in display order; list positions, the letter lookup and clicks all index into this
     * list.
     */
    private val rows = mutableListOf<Row>()
    private val adapter = RowAdapter()

    /**
     * Every kind of friend change, blacklist ones included, rebuilds the whole list; the account
     * lists are not used.
     */
    private val friendObserver = object : ContactChangedObserver {
        override fun onAddedOrUpdatedFriends(accounts: List<String>) = reload()

        override fun onDeletedFriends(accounts: List<String>) = reload()

        override fun onAddUserToBlackList(accounts: List<String>) = reload()

        override fun onRemoveUserFromBlackList(accounts: List<String>) = reload()
    }

    /**
     * A profile change can alter display names and so the sort order, so it rebuilds too.
     */
    private val userInfoObserver = UserInfoObserver { reload() }

    override fun init() {
        mBinding.contactListView.adapter = adapter
        // isEnabled keeps letter and count rows from delivering clicks.
        mBinding.contactListView.setOnItemClickListener { _, _, position, _ -> onRowClick(rows[position]) }
        mBinding.refreshLayout.setOnRefreshListener {
            reload()
            // reload runs synchronously, so the spinner can stop right after it.
            mBinding.refreshLayout.isRefreshing = false
        }
        // Maps a tapped index letter to the position of its header row, or -1 when no friend falls
        // under that letter.
        mBinding.livIndex.attachTo(mBinding.contactListView, mBinding.tvHitLetter, mBinding.imgHitLetter) { letter ->
            rows.indexOfFirst { it is Row.Letter && it.letter == letter }
        }
        NimUIKitImpl.getContactChangedObservable().registerObserver(friendObserver, true)
        NimUIKitImpl.getUserInfoObservable().registerObserver(userInfoObserver, true)
        reload()
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        NimUIKitImpl.getContactChangedObservable().registerObserver(friendObserver, false)
        NimUIKitImpl.getUserInfoObservable().registerObserver(userInfoObserver, false)
        super.onDestroyView()
    }

    fun setContactsCustomization(customization: ContactsCustomization) {
        this.customization = customization
        reload()
    }

    private fun reload() {
        // setContactsCustomization can be called before init has created the view; then there is
        // nothing to fill yet.
        if (mBinding == null) {
            return
        }
        // Names grouped under # go last and the rest sort by full pinyin. With the transliteration
        // available, "中", "Kite" and "123" come out as Kite (K), 中 (Z, "zhong"), then 123 under #.
        val friends = NIMClient.getService(FriendService::class.java).friendAccounts
            .map { ContactItem(SimpleContact(it, UserInfoHelper.getUserDisplayName(it)), ItemTypes.FRIEND) }
            .sortedWith(compareBy({ it.belongsGroup() == "#" }, { PinYin.toPinyin(it.contact.displayName) }))
        rows.clear()
        customization?.onGetFuncItems()?.forEach { rows.add(Row.Func(it)) }
        // Friends are sorted by group first, so adding a header whenever the group letter changes
        // gives one header per letter.
        var letter: String? = null
        for (friend in friends) {
            if (friend.belongsGroup() != letter) {
                letter = friend.belongsGroup()
                rows.add(Row.Letter(letter))
            }
            rows.add(Row.Friend(friend))
        }
        // The count row is added even when there are no friends, showing 0.
        rows.add(Row.Count(friends.size))
        mBinding.contactLoadingFrame.root.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun onRowClick(row: Row) {
        // Only function and friend rows react; a friend tap does nothing when no contact event
        // listener is set.
        when (row) {
            is Row.Func -> customization?.onFuncItemClick(row.item)
            is Row.Friend -> NimUIKitImpl.getContactEventListener()?.onItemClick(requireContext(), row.item.contact.contactId)
            else -> {
            }
        }
    }

    private inner class RowAdapter : BaseAdapter() {
        override fun getCount() = rows.size

        override fun getItem(position: Int) = rows[position]

        override fun getItemId(position: Int) = position.toLong()

        /**
         * Must match the four numbers getItemViewType returns. ListView then recycles a view only
         * into a row of the same kind, which lets getView bind convertView to that kind's binding.
         */
        override fun getViewTypeCount() = 4

        override fun getItemViewType(position: Int) = when (rows[position]) {
            is Row.Func -> 0
            is Row.Letter -> 1
            is Row.Friend -> 2
            is Row.Count -> 3
        }

        override fun isEnabled(position: Int) = rows[position] is Row.Func || rows[position] is Row.Friend

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return when (val row = rows[position]) {
                is Row.Func -> funcView(row.item, convertView, parent)
                is Row.Letter -> (convertView?.let { NimContactsAbcItemBinding.bind(it) }
                    ?: NimContactsAbcItemBinding.inflate(layoutInflater, parent, false))
                    .apply { tvNickname.text = row.letter }.root
                is Row.Friend -> (convertView?.let { NimContactsItemBinding.bind(it) }
                    ?: NimContactsItemBinding.inflate(layoutInflater, parent, false))
                    .apply {
                        contactsItemHead.loadBuddyAvatar(row.item.contact.contactId)
                        contactsItemName.text = row.item.contact.displayName
                        // The row layout's description and time views are not used here and stay
                        // hidden.
                        contactsItemDesc.visibility = View.GONE
                        contactsItemTime.visibility = View.GONE
                    }.root
                is Row.Count -> (convertView?.let { NimContactsCountItemBinding.bind(it) }
                    ?: NimContactsCountItemBinding.inflate(layoutInflater, parent, false))
                    .apply { contactCountText.text = "${row.count}位联系人" }.root
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun funcView(item: AbsContactItem, convertView: View?, parent: ViewGroup): View {
            // A function row's view keeps its holder in its tag, so a recycled view brings it
            // back. Otherwise a holder is made from the customization's class, which needs a
            // no-argument constructor, and the new view is tagged. customization is non-null here
            // because function rows are only added from it.
            val holder = convertView?.tag as AbsContactViewHolder<AbsContactItem>?
                ?: (customization!!.onGetFuncViewHolderClass().newInstance() as AbsContactViewHolder<AbsContactItem>)
            val view = convertView ?: holder.inflate(layoutInflater, parent).also { it.tag = holder }
            // refresh runs on every bind, whether the holder is new or reused.
            holder.refresh(item)
            return view
        }
    }
}
