/*
 * Shows how many attachments a project has in each document category and opens a file list for a
 * category when its label is tapped. The data comes from a view model shared with the host
 * activity. init registers the LiveData observers first and then sets up the views. Each category
 * observer rewrites its label with the list size and colours it green when the list is non-empty
 * or grey when it is empty. Each click handler reads the matching list at tap time. A separate
 * observer derives canEdit from the user's "hp" module role and the project status.
 */
package com.obleren.wisdom.ui.project.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.databinding.FragmentAttachmentBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.vm.envitonment.HpProjectDetailViewModel
import com.obleren.wisdom.util.SPUtil

/**
 * Extends BaseFragment, which supplies mBinding for FragmentAttachmentBinding and calls the
 * lazyLoad and init hooks overridden here.
 */
class HpAttachmentFragment : BaseFragment<FragmentAttachmentBinding>() {

    /**
     * The view model is scoped to the activity, so this fragment sees the same instance as the
     * activity and any sibling fragment in it. The lists loaded there show up here without a
     * separate fetch. It is created lazily on first access, and activity!! throws if the fragment
     * is not attached at that moment.
     */
    private val viewModel: HpProjectDetailViewModel by lazy {
        ViewModelProvider(activity!!).get(HpProjectDetailViewModel::class.java)
    }

    /**
     * Starts false and is rewritten on every projectInfo emission. It is true only when both the
     * role check and the status check in that observer pass.
     */
    private var canEdit = false
    /**
     * Nothing is deferred to lazy loading; all observers and listeners are set up eagerly in init.
     */
    override fun lazyLoad() {

    }

    override fun init() {
        // Observers are registered before the views are set up. LiveData then redelivers any list
        // the shared view model already holds, so labels can show counts as soon as the fragment
        // becomes active.
        initObserver()
        initViews()
    }

    private fun initViews() {

        with(mBinding) {
            // Keeps only the user modules whose modular is "hp". The !! throws a
            // NullPointerException if the stored user or its mods list is null; an empty result is
            // allowed.
            val hp = SPUtil.user?.mods?.filter { it.modular == "hp" }!!
            // Only the first "hp" module counts. For example, if its majorType converts to
            // Role.Technique.num, the contact and invoice rows are hidden. Any other role, or no
            // "hp" module at all, takes the else branch.
            if (hp.isNotEmpty() && hp[0].majorType.toInt() == Role.Technique.num) {
                contactLayout.visibility = View.GONE
                invoiceLayout.visibility = View.GONE
            } else {
                // Both rows are set back to VISIBLE explicitly rather than relying on the layout
                // default, so every role except Technique sees them.
                contactLayout.visibility = View.VISIBLE
                invoiceLayout.visibility = View.VISIBLE
            }
            // The tvContact label maps to contractList. Like every handler below, it reads the
            // LiveData value at click time, not at setup time. It passes a fresh empty mutable
            // list when nothing has been posted yet, so FileListActivity always receives a
            // non-null list.
            tvContact.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.contractList.value ?: mutableListOf())
            }

            tvInvoice.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.invoiceList.value ?: mutableListOf())
            }

            tvCommitment.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.commitmentList.value ?: mutableListOf())
            }

            tvBusiness.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.businessLicenceList.value ?: mutableListOf())
            }

            tvEmission.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.emissionList.value ?: mutableListOf())
            }

            tvLandCert.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.landCertList.value ?: mutableListOf())
            }

            tvPropertyCert.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.propertyCertList.value ?: mutableListOf())
            }

            tvEnvironment.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.environmentList.value ?: mutableListOf())
            }

            tvWaste.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.wasteList.value ?: mutableListOf())
            }

            tvProduct.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.productList.value ?: mutableListOf())
            }

            tvMaterials.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.materialsList.value ?: mutableListOf())
            }

            tvEnvQuality.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.envQualityList.value ?: mutableListOf())
            }

            tvProtected.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.protectedObjList.value ?: mutableListOf())
            }

            tvIssue.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.issueList.value ?: mutableListOf())
            }

            tvPollution.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.pollutionList.value ?: mutableListOf())
            }

            tvRectPlan.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.rectPlanList.value ?: mutableListOf())
            }
            tvGeoLocation.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.geoLocationList.value ?: mutableListOf())
            }
            tvAreaPlan.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.areaPlanList.value ?: mutableListOf())
            }
            // The label is named tvFactoryDistList while its list is factoryDistList; the pairing
            // of label to list must be kept in step with initObserver.
            tvFactoryDistList.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.factoryDistList.value ?: mutableListOf())
            }
            tvWorkshop.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.workshopList.value ?: mutableListOf())
            }
            tvLivePicture.setOnClickListener {
                FileListActivity.start(activity!!, viewModel.livePictureList.value ?: mutableListOf())
            }
        }
    }

    /**
     * Turns a colour resource id into a packed colour int using the fragment's context. context!!
     * throws if the fragment is detached, which could only happen here if an observer fired after
     * detachment.
     */
    private fun getResourceColor(id: Int): Int {
        return ContextCompat.getColor(context!!, id)
    }


    /**
     * Each category observer below follows the same pattern and is paired with the click handler
     * for the same list in initViews. A new category needs a LiveData in the view model, a label
     * in the layout, a click handler and an observer here.
     */
    private fun initObserver() {

        // The fragment itself is the lifecycle owner, so updates are delivered only while the
        // fragment is at least started and stop when it is destroyed.
        viewModel.contractList.observe(this) {
            with(mBinding) {
                // The attachment_format string is formatted with the list size using the default
                // locale. For example, a list of 3 files yields that format with 3 substituted.
                tvContact.text = String.format(resources.getString(R.string.attachment_format), it.size)
                // Any non-empty list turns the label lightGreen. An empty list turns it gray9, so
                // a category that later drops to zero files goes back to grey on the next
                // emission.
                if (it.size > 0) {
                    tvContact.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvContact.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.invoiceList.observe(this) {
            with(mBinding) {
                tvInvoice.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvInvoice.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvInvoice.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.commitmentList.observe(this) {
            with(mBinding) {
                tvCommitment.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvCommitment.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvCommitment.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.businessLicenceList.observe(this) {
            with(mBinding) {
                tvBusiness.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvBusiness.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvBusiness.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.emissionList.observe(this) {
            with(mBinding) {
                tvEmission.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvEmission.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvEmission.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.landCertList.observe(this) {
            with(mBinding) {
                tvLandCert.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvLandCert.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvLandCert.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.propertyCertList.observe(this) {
            with(mBinding) {
                tvPropertyCert.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvPropertyCert.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvPropertyCert.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.environmentList.observe(this) {
            with(mBinding) {
                tvEnvironment.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvEnvironment.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvEnvironment.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.wasteList.observe(this) {
            with(mBinding) {
                tvWaste.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvWaste.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvWaste.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.productList.observe(this) {
            with(mBinding) {
                tvProduct.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvProduct.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvProduct.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        // The observers for materials and later categories keep the same count-and-colour logic;
        // only the bound label and list differ.
        viewModel.materialsList.observe(this) {
            with(mBinding) {
                tvMaterials.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvMaterials.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvMaterials.setTextColor(getResourceColor(R.color.gray9))
                }
            }


        }

        viewModel.envQualityList.observe(this) {
            with(mBinding) {
                tvEnvQuality.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvEnvQuality.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvEnvQuality.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.protectedObjList.observe(this) {
            with(mBinding) {
                tvProtected.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvProtected.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvProtected.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.issueList.observe(this) {
            with(mBinding) {
                tvIssue.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvIssue.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvIssue.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.pollutionList.observe(this) {
            with(mBinding) {
                tvPollution.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvPollution.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvPollution.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.rectPlanList.observe(this) {
            with(mBinding) {
                tvRectPlan.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvRectPlan.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvRectPlan.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.geoLocationList.observe(this) {
            with(mBinding) {
                tvGeoLocation.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvGeoLocation.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvGeoLocation.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.areaPlanList.observe(this) {
            with(mBinding) {
                tvAreaPlan.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvAreaPlan.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvAreaPlan.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.factoryDistList.observe(this) {
            with(mBinding) {
                tvFactoryDistList.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvFactoryDistList.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvFactoryDistList.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        viewModel.workshopList.observe(this) {
            with(mBinding) {
                tvWorkshop.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvWorkshop.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvWorkshop.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        // This is the last category observer; livePictureList pairs with tvLivePicture exactly as
        // in initViews.
        viewModel.livePictureList.observe(this) {
            with(mBinding) {
                tvLivePicture.text = String.format(resources.getString(R.string.attachment_format), it.size)
                if (it.size > 0) {
                    tvLivePicture.setTextColor(getResourceColor(R.color.lightGreen))
                } else {
                    tvLivePicture.setTextColor(getResourceColor(R.color.gray9))
                }
            }
        }

        // editable only for technique or manager roles while the project status is 50 or 51
        viewModel.projectInfo.observe(this) {
            // Re-reads the user's "hp" modules on every projectInfo emission, so a role stored
            // since the last update is picked up. The !! throws if the user or mods is null.
            val hp = SPUtil.user?.mods?.filter { it.modular == "hp" }!!
            var role = false
            var status = false
            // With no "hp" module, role and status both stay false, so canEdit ends up false
            // whatever the project status is.
            if (hp.isNotEmpty()) {
                // Takes the first "hp" module again, as initViews does, so both places judge the
                // user by the same entry.
                val hp = SPUtil.user?.mods?.filter { it.modular == "hp" }!![0]
                // majorType is converted with toInt() and compared against both role numbers; any
                // other role leaves role false.
                role = hp.majorType.toInt() == Role.Technique.num || hp.majorType.toInt() == Role.Manager.num
                // Status is converted the same way; only the exact values 50 and 51 pass.
                status = it.status.toInt() == 50 || it.status.toInt() == 51
            }
            // Worked cases: a Manager with status 51 gives true; a Technique with status 52 gives
            // false; a role other than Technique or Manager with status 50 gives false.
            canEdit = status && role
        }

    }


}
