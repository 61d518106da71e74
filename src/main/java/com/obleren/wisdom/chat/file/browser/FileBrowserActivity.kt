/*
 * A folder browser over external storage. show lists one folder into the adapter; a tap on a
 * folder calls show again, and a tap on a file finishes with its absolute path. Back walks current
 * up toward top. The companion starts the screen for a result.
 */
package com.obleren.wisdom.chat.file.browser

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.FileBrowserActivityBinding
import com.obleren.wisdom.databinding.FileBrowserListItemBinding
import java.io.File

/**
 * Lets the user walk the device storage and pick a file; the chosen file's path comes back as the
 * result extra "EXTRA_DATA_PATH". Back goes up one folder, and out from the top folder.
 */
class FileBrowserActivity : BaseActivity<FileBrowserActivityBinding>() {

    companion object {
        const val EXTRA_DATA_PATH = "EXTRA_DATA_PATH"

        @JvmStatic
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, FileBrowserActivity::class.java), requestCode)
        }
    }

    /**
     * top is the browsing root and the limit for back; current is the folder on screen, and files
     * is what the adapter reads.
     */
    private val top: File = Environment.getExternalStorageDirectory()
    private var current: File = top
    private var files: List<File> = emptyList()

    private val adapter = object : BaseAdapter() {
        override fun getCount() = files.size
        override fun getItem(position: Int) = files[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound rather than inflated again.
            val item = convertView?.let { FileBrowserListItemBinding.bind(it) }
                ?: FileBrowserListItemBinding.inflate(layoutInflater, parent, false)
            item.fileName.text = files[position].name
            item.fileImage.setImageResource(if (files[position].isDirectory) R.drawable.file_browser_folder else R.drawable.file_browser_file)
            return item.root
        }
    }

    override fun init() {
        mBinding.fileList.adapter = adapter
        mBinding.fileList.setOnItemClickListener { _, _, position, _ ->
            val file = files[position]
            if (file.isDirectory) {
                show(file)
            } else {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_DATA_PATH, file.absolutePath))
                finish()
            }
        }
        show(top)
    }

    private fun show(dir: File) {
        current = dir
        title = dir.name
        // listFiles gives null for a folder that cannot be read, which is shown as empty. Hidden
        // entries are left out, and folders sort before files because false sorts before true on
        // !isDirectory. Names then sort lower-cased, so b.txt, A/, c/ list as A/, c/, b.txt.
        files = dir.listFiles()?.filter { !it.isHidden }?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })) ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back stops going up at top; a null parent, at the file-system root, also leaves the
        // screen.
        if (current != top && current.parentFile != null) {
            show(current.parentFile!!)
        } else {
            super.onBackPressed()
        }
    }
}
