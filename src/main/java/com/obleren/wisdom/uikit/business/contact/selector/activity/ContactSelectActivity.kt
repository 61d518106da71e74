/*
 * Reads an Option from the launching intent, or uses defaults, then loads friends or teams once
 * into items, filtered and sorted, and lists them. selected holds the picks and feeds a second
 * adapter for the avatar row. Taps on either list go through onPick, which in single mode finishes
 * at once and in multi mode toggles the pick within maxSelectNum. updateSelected refreshes both
 * lists and the confirm button after each change. finishWith returns the picked contact ids with
 * RESULT_OK and closes.
 */
package com.obleren.wisdom.uikit.business.contact.selector.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.NimContactSelectAreaItemBinding
import com.obleren.wisdom.databinding.NimContactsSelectBinding
import com.obleren.wisdom.databinding.NimContactsSelectItemBinding
import com.obleren.wisdom.uikit.business.contact.core.item.ContactItem
import com.obleren.wisdom.uikit.business.contact.core.item.ContactItemFilter
import com.obleren.wisdom.uikit.business.contact.core.item.ItemTypes
import com.obleren.wisdom.uikit.business.contact.core.model.SimpleContact
import com.obleren.wisdom.uikit.business.contact.core.query.PinYin
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView
import com.obleren.wisdom.uikit.impl.NimUIKitImpl
import java.io.Serializable

/**
 * Picks friends or teams, sorted by the pinyin of their names with a letter index. One pick returns
 * at once; in multi mode the picks gather in a row of avatars above the confirm button. The result
 * carries the picked ids as the string list "RESULT_DATA".
 */
class ContactSelectActivity : BaseActivity<NimContactsSelectBinding>() {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val RESULT_DATA = "RESULT_DATA"

        /** The result goes to the activity that context is (or to nobody, for another context). */
        fun startActivityForResult(context: Context, option: Option, requestCode: Int) {
            // The Option must be Serializable to travel in the intent, and so must its filter,
            // which ContactItemFilter is.
            val intent = Intent(context, ContactSelectActivity::class.java).putExtra(EXTRA_DATA, option)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                // Starting an activity from a context that is not an activity requires the
                // new-task flag.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    enum class ContactSelectType {
        BUDDY, TEAM
    }

    /**
     * Defaults: friends, multi pick, at least one pick and no practical upper limit.
     */
    class Option : Serializable {
        var type = ContactSelectType.BUDDY
        var title = "联系人选择器"
        var multi = true
        var minSelectNum = 1
        var maxSelectNum = Int.MAX_VALUE

        /** Rows for which it answers true are left out. */
        var itemFilter: ContactItemFilter? = null
    }

    private lateinit var option: Option
    /**
     * The adapters hold these very lists, so loadItems and onPick change them in place rather than
     * replacing them.
     */
    private val items = mutableListOf<ContactItem>()
    private val selected = mutableListOf<ContactItem>()
    private val listAdapter = RowAdapter()
    private val selectedAdapter = SelectedAdapter()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.appBarLayout)
        // A missing extra falls back to a default Option, so the screen still opens as a multi
        // friend picker.
        option = intent.getSerializableExtra(EXTRA_DATA) as Option? ?: Option()
        mBinding.appBarLayout.setTitle(option.title)
        loadItems()
        mBinding.contactListView.adapter = listAdapter
        mBinding.contactListView.setOnItemClickListener { _, _, position, _ -> onPick(items[position]) }
        mBinding.contactSelectAreaGrid.adapter = selectedAdapter
        // A tap on a picked avatar goes through onPick as well, which unpicks it.
        mBinding.contactSelectAreaGrid.setOnItemClickListener { _, _, position, _ -> onPick(selected[position]) }
        mBinding.rlCtrl.visibility = if (option.multi) View.VISIBLE else View.GONE
        mBinding.btnSelect.setOnClickListener { finishWith(selected) }
        mBinding.livIndex.attachTo(mBinding.contactListView, mBinding.tvHitLetter, mBinding.imgHitLetter) { letter ->
            items.indexOfFirst { it.belongsGroup() == letter }
        }
        // Run once so the confirm button shows 0 and starts disabled whenever minSelectNum is at
        // least 1.
        updateSelected()
    }

    private fun loadItems() {
        val all = if (option.type == ContactSelectType.TEAM) {
            // A team with an empty name shows its id instead.
            NimUIKitImpl.getTeamProvider().allTeams.map { ContactItem(SimpleContact(it.id, it.name.ifEmpty { it.id }), ItemTypes.TEAM) }
        } else {
            NIMClient.getService(FriendService::class.java).friendAccounts
                .map { ContactItem(SimpleContact(it, UserInfoHelper.getUserDisplayName(it)), ItemTypes.FRIEND) }
        }
        items.clear()
        // Only an explicit true from the filter drops an item, so a null filter keeps all. The
        // sort matches the contacts list: the # group last, the rest by pinyin.
        items.addAll(all.filter { option.itemFilter?.filter(it) != true }
            .sortedWith(compareBy({ it.belongsGroup() == "#" }, { PinYin.toPinyin(it.contact.displayName) })))
    }

    private fun onPick(item: ContactItem) {
        if (!option.multi) {
            finishWith(listOf(item))
            return
        }
        // Picks are the same objects as in items, and ContactItem defines no equals of its own, so
        // remove finds a pick by identity; a second tap on it unpicks it.
        if (selected.remove(item)) {
            updateSelected()
        } else if (selected.size >= option.maxSelectNum) {
            ToastHelper.showToast(this, getString(R.string.chat_contact_select_max, option.maxSelectNum))
        } else {
            selected.add(item)
            updateSelected()
        }
    }

    private fun updateSelected() {
        listAdapter.notifyDataSetChanged()
        selectedAdapter.notifyDataSetChanged()
        mBinding.btnSelect.text = getString(R.string.chat_contact_select_confirm, selected.size)
        // For example, with minSelectNum 2, one pick leaves confirm disabled and two enable it.
        mBinding.btnSelect.isEnabled = selected.size >= option.minSelectNum
    }

    private fun finishWith(picked: List<ContactItem>) {
        // Ids keep pick order, or hold just the tapped item in single mode;
        // putStringArrayListExtra needs an ArrayList.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(RESULT_DATA, ArrayList(picked.map { it.contact.contactId })))
        finish()
    }

    private fun loadHead(head: HeadImageView, item: ContactItem) {
        if (item.itemType == ItemTypes.TEAM) {
            // Teams look up the team object for their icon; friends load by account.
            head.loadTeamIconByTeam(NimUIKitImpl.getTeamProvider().getTeamById(item.contact.contactId))
        } else {
            head.loadBuddyAvatar(item.contact.contactId)
        }
    }

    /**
     * Supplies count, item and id over whichever list it is given; subclasses only draw rows.
     */
    private abstract class ItemsAdapter(private val source: List<ContactItem>) : BaseAdapter() {
        override fun getCount() = source.size

        override fun getItem(position: Int) = source[position]

        override fun getItemId(position: Int) = position.toLong()
    }

    private inner class RowAdapter : ItemsAdapter(items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = convertView?.let { NimContactsSelectItemBinding.bind(it) }
                ?: NimContactsSelectItemBinding.inflate(layoutInflater, parent, false)
            val item = items[position]
            loadHead(row.imgHead, item)
            row.tvNickname.text = item.contact.displayName
            row.imgSelect.visibility = if (option.multi) View.VISIBLE else View.GONE
            // The tick is redrawn from selected on every bind, which is why updateSelected
            // refreshes this list too.
            row.imgSelect.setImageResource(if (item in selected) R.mipmap.icon_choose_select else R.mipmap.icon_choose_unselect)
            return row.root
        }
    }

    private inner class SelectedAdapter : ItemsAdapter(selected) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val cell = convertView?.let { NimContactSelectAreaItemBinding.bind(it) }
                ?: NimContactSelectAreaItemBinding.inflate(layoutInflater, parent, false)
            loadHead(cell.contactSelectAreaImage, selected[position])
            return cell.root
        }
    }
}
