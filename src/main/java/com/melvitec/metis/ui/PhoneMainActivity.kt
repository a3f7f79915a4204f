/*
 * Drives a four-tab screen. Each tab button calls showTab with its index (0 to 3), which hides the
 * fragment in fl_container, shows or adds the chosen one, then restyles all tab icons and labels.
 * The four fragments are kept in fields and added under the tags "tab0" to "tab3", so after
 * re-creation they are found by tag instead of being added twice. currentFragment names the one
 * visible fragment; onCreate seeds it from the restored fragments before showing tab 0. The status
 * bar is light, with dark icons, and content is laid out behind it.
 */
package com.melvitec.metis.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.melvitec.metis.R
import com.melvitec.metis.databinding.ActivityPhoneMainBinding
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment
import unnamed.PhoneCircleFragment
import unnamed.PhoneMyFragment
import unnamed.PhoneTutorialFragment

class PhoneMainActivity : AppCompatActivity() {

    /**
     * A light color, which is why LIGHT_STATUS_BAR is added below.
     */
    private val statusBarColor = Color.parseColor("#F6F7F9")
    private lateinit var binding: ActivityPhoneMainBinding
    private var firstPageFragment: PhoneFirstPageFragment? = null
    private var circleFragment: PhoneCircleFragment? = null
    private var tutorialFragment: PhoneTutorialFragment? = null
    private var myFragment: PhoneMyFragment? = null

    /**
     * showTab reads this to skip a repeated tap and to know which fragment to hide, then sets it
     * to the newly shown fragment.
     */
    private var currentFragment: Fragment? = null

    companion object{
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setStatusBarColor(statusBarColor)
        // OR keeps the flags set by setDecorFitsSystemWindows and adds dark status-bar icons to suit
        // the light status bar color.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding =
            ActivityPhoneMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tabFirstPage.setOnClickListener {
            showTab(0)
        }
        binding.tabCircle.setOnClickListener {
            showTab(1)
        }
        binding.tabTutorial.setOnClickListener {
            showTab(2)
        }
        binding.tabMy.setOnClickListener {
            showTab(3)
        }

        // After recreation the restored tab that was visible is the one hidden by the first call.
        currentFragment = supportFragmentManager.fragments.firstOrNull { it.id == R.id.fl_container && !it.isHidden }
        // For example, if tab 2 was visible before re-creation, currentFragment is the restored
        // tab2 fragment. Because the fields are still null, the check in showTab maps it to -1 and
        // does not return. The tag lookups find all four fragments, tab2 is hidden, and tab0 is
        // shown.
        showTab(0)
    }

    private fun showTab(position: Int) {
        // Tapping the tab already shown returns here, so its fragment is not hidden and shown again.
        if (currentFragment != null && position == when (currentFragment) {
                firstPageFragment -> 0
                circleFragment -> 1
                tutorialFragment -> 2
                myFragment -> 3
                else -> -1
            }) {
            return
        }

        // All four fragments are created or found again on the first call and the same instances
        // are reused afterwards.
        if (firstPageFragment == null) {
            // These tags must match the "tab$position" tag used in transaction.add, or restored
            // fragments would be duplicated.
            firstPageFragment = supportFragmentManager.findFragmentByTag("tab0") as? PhoneFirstPageFragment ?: PhoneFirstPageFragment()
        }
        if (circleFragment == null) {
            circleFragment = supportFragmentManager.findFragmentByTag("tab1") as? PhoneCircleFragment ?: PhoneCircleFragment()
        }
        if (tutorialFragment == null) {
            tutorialFragment = supportFragmentManager.findFragmentByTag("tab2") as? PhoneTutorialFragment ?: PhoneTutorialFragment()
        }
        if (myFragment == null) {
            myFragment = supportFragmentManager.findFragmentByTag("tab3") as? PhoneMyFragment ?: PhoneMyFragment()
        }


        // A position outside 0 to 3 gives null, and then nothing is hidden, shown or restyled.
        val fragment = when (position) {
            0 -> firstPageFragment
            1 -> circleFragment
            2 -> tutorialFragment
            3 -> myFragment
            else -> null
        }

        if (fragment != null) {

            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            if (currentFragment != null) {
                // The old fragment is hidden, so returning to its tab shows it again as it was.
                transaction.hide(currentFragment!!)
            }

            // Each fragment is added once, on its first selection, and only shown after that. Tabs
            // never selected are never added.
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.fl_container, fragment, "tab$position")
            }

            // commit schedules the transaction rather than running it at once; currentFragment is
            // updated right away regardless.
            transaction.commit()
            currentFragment = fragment


            // All four tabs are first reset to the unselected icon and color_80, then the block
            // below marks only the chosen tab. Reversing this order would undo the highlight.
            binding.ivFirstPage.setImageResource(R.drawable.ic_first_page)
            binding.tvFirstPage.setTextColor(getColor(R.color.color_80))

            binding.ivCircle.setImageResource(R.drawable.ic_circle)
            binding.tvCircle.setTextColor(getColor(R.color.color_80))

            binding.ivTutorial.setImageResource(R.drawable.ic_main_tutorial)
            binding.tvTutorial.setTextColor(getColor(R.color.color_80))

            binding.ivMy.setImageResource(R.drawable.ic_my)
            binding.tvMy.setTextColor(getColor(R.color.color_80))

            // For example, position 1 gives ic_select_circle and color_33 on the circle tab, while
            // the other three keep the reset style.
            when (position) {
                0 -> {
                    binding.ivFirstPage.setImageResource(R.drawable.ic_select_first_page)
                    binding.tvFirstPage.setTextColor(getColor(R.color.color_33))
                }

                1 -> {
                    binding.ivCircle.setImageResource(R.drawable.ic_select_circle)
                    binding.tvCircle.setTextColor(getColor(R.color.color_33))
                }

                2 -> {
                    binding.ivTutorial.setImageResource(R.drawable.ic_select_tutorial)
                    binding.tvTutorial.setTextColor(getColor(R.color.color_33))
                }

                3 -> {
                    binding.ivMy.setImageResource(R.drawable.ic_select_my)
                    binding.tvMy.setTextColor(getColor(R.color.color_33))
                }
            }
        }
    }

}
