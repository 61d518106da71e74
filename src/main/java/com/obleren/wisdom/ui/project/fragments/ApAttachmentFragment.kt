/*
 * Shows a set of attachment categories for a project, each as a text view that reports how many
 * files the category holds and opens a file list when tapped. All category lists come from an
 * ApProjectDetailViewModel shared with the host activity. initObserver binds each LiveData list to
 * its text view's label and color, and initViews wires each text view's click to
 * FileListActivity.start with that list's current value. One more observer, on projectInfo, works
 * out the canEdit flag from the user's "ap" module entry and the project status.
 */
package com.obleren.wisdom.ui.project.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.databinding.FragmentAttachmentBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.vm.safety.ApProjectDetailViewModel
import com.obleren.wisdom.util.SPUtil

/**
 * Extends BaseFragment with the FragmentAttachmentBinding type, and reaches every view through the
 * inherited mBinding property.
 */
class ApAttachmentFragment : BaseFragment<FragmentAttachmentBinding>() {

    /**
     * Scoped with ViewModelProvider(activity), so this fragment gets the same
     * ApProjectDetailViewModel instance as the activity and any other fragment scoped to that
     * activity. The lists shown here must be filled through that shared instance. The instance is
     * created lazily on first access, so the fragment must be attached at that moment, or
     * activity!! throws.
     */
    val viewModel by lazy {
        ViewModelProvider(activity!!).get(ApProjectDetailViewModel::class.java)
    }
    /**
     * Starts false and is recomputed on each projectInfo emission. It stays false for a user
     * without any "ap" module entry.
     */
    private var canEdit = false

    /**
     * Registers the LiveData observers first and the click listeners second. The order does not
     * matter, because the listeners read LiveData values only at click time, and the observers
     * update text and color on their own.
     */
    override fun init() {
        initObserver()
        initViews()
    }

    /**
     * Empty, so this fragment never triggers a load itself. The counts only change when the shared
     * view model publishes new lists.
     */
    override fun lazyLoad() {
    }

    /**
     * Each click passes the list held at that moment. A tap made before its LiveData has any value
     * opens FileListActivity with an empty list instead of failing. The lists are read at click
     * time, not captured during setup, so later updates are seen on the next tap.
     */
    private fun initViews() {
        mBinding.tvContact.setOnClickListener {
            // tvContact is paired with contractList here and in initObserver. Each view must use
            // the same LiveData in both places, so the count a user sees matches the files that
            // open.
            FileListActivity.start(activity!!, viewModel.contractList.value ?: arrayListOf())
        }
        mBinding.tvInvoice.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.invoiceList.value ?: arrayListOf())
        }
        mBinding.tvCommitment.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.commitmentList.value ?: arrayListOf()
            )
        }
        mBinding.tvBusiness.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.businessLicenceList.value ?: arrayListOf()
            )
        }
        mBinding.tvEmission.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.emissionList.value ?: arrayListOf())
        }
        mBinding.tvLandCert.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.landCertList.value ?: arrayListOf())
        }
        mBinding.tvPropertyCert.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.propertyCertList.value ?: arrayListOf()
            )
        }
        mBinding.tvEnvironment.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.environmentList.value ?: arrayListOf()
            )
        }
        mBinding.tvWaste.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.wasteList.value ?: arrayListOf())
        }
        mBinding.tvProduct.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.productList.value ?: arrayListOf())
        }
        mBinding.tvMaterials.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.materialsList.value ?: arrayListOf()
            )
        }
        mBinding.tvEnvQuality.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.envQualityList.value ?: arrayListOf()
            )
        }
        mBinding.tvProtected.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.protectedObjList.value ?: arrayListOf()
            )
        }
        mBinding.tvIssue.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.issueList.value ?: arrayListOf())
        }
        mBinding.tvPollution.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.pollutionList.value ?: arrayListOf())
        }
        mBinding.tvRectPlan.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.rectPlanList.value ?: arrayListOf())
        }
        mBinding.tvGeoLocation.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.geoLocationList.value ?: arrayListOf()
            )
        }
        mBinding.tvAreaPlan.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.areaPlanList.value ?: arrayListOf())
        }
        mBinding.tvFactoryDistList.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.factoryDistList.value ?: arrayListOf())
        }
        mBinding.tvWorkshop.setOnClickListener {
            FileListActivity.start(activity!!, viewModel.workshopList.value ?: arrayListOf())
        }
        // Last of the category views. Adding a category means adding a listener here and an
        // observer in initObserver that both use the same LiveData.
        mBinding.tvLivePicture.setOnClickListener {
            FileListActivity.start(
                activity!!,
                viewModel.livePictureList.value ?: arrayListOf()
            )
        }
    }

    /**
     * Every category observer follows one pattern. The label is the attachment_format string
     * filled with the list size, and the color is lightGreen when the list has at least one entry
     * or gray9 when it is empty. For example, a contractList of 3 items shows the format filled
     * with 3 in lightGreen, and an empty list shows it filled with 0 in gray9. The fragment is the
     * lifecycle owner, so LiveData delivers values only while the fragment is at least started and
     * removes the observer once it is destroyed.
     */
    private fun initObserver() {
        viewModel.contractList.observe(this, Observer {
            mBinding.tvContact.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            // Only the count decides the color: any non-empty list turns the label green, whatever
            // its entries hold.
            if (it.size > 0)
                mBinding.tvContact.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvContact.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.invoiceList.observe(this, Observer {
            mBinding.tvInvoice.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvInvoice.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvInvoice.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.commitmentList.observe(this, Observer {
            mBinding.tvCommitment.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvCommitment.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvCommitment.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.businessLicenceList.observe(this, Observer {
            mBinding.tvBusiness.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvBusiness.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvBusiness.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.emissionList.observe(this, Observer {
            mBinding.tvEmission.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvEmission.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvEmission.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.landCertList.observe(this, Observer {
            mBinding.tvLandCert.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvLandCert.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvLandCert.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.propertyCertList.observe(this, Observer {
            mBinding.tvPropertyCert.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvPropertyCert.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvPropertyCert.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.environmentList.observe(this, Observer {
            mBinding.tvEnvironment.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvEnvironment.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvEnvironment.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.wasteList.observe(this, Observer {
            mBinding.tvWaste.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvWaste.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvWaste.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.productList.observe(this, Observer {
            mBinding.tvProduct.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvProduct.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvProduct.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.materialsList.observe(this, Observer {
            mBinding.tvMaterials.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvMaterials.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvMaterials.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.envQualityList.observe(this, Observer {
            mBinding.tvEnvQuality.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvEnvQuality.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvEnvQuality.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.protectedObjList.observe(this, Observer {
            mBinding.tvProtected.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvProtected.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvProtected.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.issueList.observe(this, Observer {
            mBinding.tvIssue.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvIssue.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvIssue.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.pollutionList.observe(this, Observer {
            mBinding.tvPollution.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvPollution.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvPollution.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.rectPlanList.observe(this, Observer {
            mBinding.tvRectPlan.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvRectPlan.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvRectPlan.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.geoLocationList.observe(this, Observer {
            mBinding.tvGeoLocation.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvGeoLocation.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvGeoLocation.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.areaPlanList.observe(this, Observer {
            mBinding.tvAreaPlan.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvAreaPlan.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvAreaPlan.setTextColor(getResourceColor(R.color.gray9))
        })
        // Same pattern as the other category observers, applied to tvFactoryDistList, the view
        // whose click opens factoryDistList.
        viewModel.factoryDistList.observe(this, Observer {
                mBinding.tvFactoryDistList.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0)
                mBinding.tvFactoryDistList.setTextColor(getResourceColor(R.color.lightGreen))
                else
                mBinding.tvFactoryDistList.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.workshopList.observe(this, Observer {
            mBinding.tvWorkshop.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvWorkshop.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvWorkshop.setTextColor(getResourceColor(R.color.gray9))
        })
        viewModel.livePictureList.observe(this, Observer {
            mBinding.tvLivePicture.text =
                String.format(this.resources.getString(R.string.attachment_format), it.size)
            if (it.size > 0)
                mBinding.tvLivePicture.setTextColor(getResourceColor(R.color.lightGreen))
            else
                mBinding.tvLivePicture.setTextColor(getResourceColor(R.color.gray9))
        })
        // Runs on every projectInfo emission and reads the user from SPUtil each time. A role
        // saved after the fragment started therefore takes effect on the next project update, not
        // at once. For example, a user whose first "ap" entry is a Manager, viewing a project with
        // status 51, gets canEdit true. The same user with status 52, or a user without any "ap"
        // entry, gets false.
        viewModel.projectInfo.observe(this, Observer {
            // True when the user's mods contain at least one entry whose modular is "ap". The user
            // and its mods must both be non-null here, because the !! turns a null result from the
            // safe calls into an exception.
            val isApRole = SPUtil.getUser()?.mods?.filter { one -> one.modular == "ap" }!!.isNotEmpty()
            // Looks only at the first "ap" entry: its majorType, converted to an int, must equal
            // Role.Technique.num or Role.Manager.num. A later "ap" entry with one of those types
            // is ignored if the first entry does not match. The filter runs again here rather than
            // reusing the earlier result. When isApRole is false, index [0] is never reached, so
            // an empty filter result cannot cause an index error.
            val isApAdmin = if (isApRole)
                SPUtil.getUser()?.mods?.filter { one -> one.modular == "ap" }!![0].let { isApMod ->
                    isApMod.majorType.toInt() == Role.Technique.num || isApMod.majorType.toInt() == Role.Manager.num

                } else false

            // Editable only for technique/manager users of the "ap" module while the status is 50 or 51
            canEdit = if (isApRole)
                (it.status.toInt() == 50 || it.status.toInt() == 51) && isApAdmin
            else false
        })
    }

    /**
     * Resolves a color resource against the fragment's context through ContextCompat, which works
     * across API levels. context!! requires the fragment to be attached, which holds whenever its
     * lifecycle-bound observers are delivering values.
     */
    private fun getResourceColor(resId: Int): Int {
        return ContextCompat.getColor(this.context!!, resId)
    }
}
