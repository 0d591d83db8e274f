/*
 * Routes fragment transactions into one container of one registered activity. register stores the
 * activity and container id that every later call uses, and unregister clears them. Until register
 * runs, the Fragment-based methods do nothing, and the Class-based ones fail inside their try and
 * only log. The Class-based overloads look up a fragment already tagged with the class's simple
 * name or create a new instance, then hand it to the matching Fragment-based overload. Each
 * transaction tags the fragment with its class's simple name, which is what makes that lookup
 * work.
 */
package com.melvevia.gridmemo.manager.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.manager.LogManager

class FragmentManagerImpl : FragmentManager {
    private var activity: FragmentActivity? = null
    private val log: LogManager = ManagerRegedit.log
    /**
     * Container view id used by replace and add; -1 means nothing is registered.
     */
    private var fragmentId = -1

    /**
     * Must be called before any open, add, show or hide; calling it again replaces the previous
     * activity and container.
     */
    override fun register(activity: FragmentActivity, fragmentId: Int) {
        this.activity = activity
        this.fragmentId = fragmentId
    }

    /**
     * Clears the registration only when the given activity is the one registered.
     */
    override fun unregister(activity: FragmentActivity) {
        if (this.activity !== activity) return
        this.activity = null
        fragmentId = -1
    }

    /**
     * Replaces the container content and pushes a back-stack entry named after the class, so Back
     * returns to the previous fragment; plain commit throws if the activity has already saved its
     * state.
     */
    override fun open(fragment: Fragment) {
        if (activity == null) return
        val simpleName: String = fragment::class.java.simpleName
        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(fragmentId, fragment, simpleName)
            .addToBackStack(simpleName)
            .commit()
    }

    /**
     * Does the same replace but adds no back-stack entry, and allows state loss so it can still
     * run after the activity has saved its state.
     */
    override fun openIn(fragment: Fragment) {
        if (activity == null) return
        val simpleName: String = fragment::class.java.simpleName
        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(fragmentId, fragment, simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Only changes the visibility of a fragment that is already added; the container id is not
     * used.
     */
    override fun show(fragment: Fragment) {
        if (activity == null) return
        activity!!.supportFragmentManager.beginTransaction()
            .show(fragment)
            .commit()
    }

    override fun hide(fragment: Fragment) {
        if (activity == null) return
        activity!!.supportFragmentManager.beginTransaction()
            .hide(fragment)
            .commit()
    }

    /**
     * Exceptions from the lookup, the instantiation or the transaction are caught and logged as
     * two entries: a message naming the class, then the stack trace.
     */
    override fun open(clazz: Class<out Fragment>) {
        try {
            open(getFragment(clazz))
        } catch (e: Exception) {
            log.e(
                logTag(), "open->" +
                        "开启fragment出现异常！ " +
                        "异常fragment：${clazz.simpleName}"
            )
            log.e(
                logTag(),
                "open->${e.stackTraceToString()}"
            )
        }
    }

    override fun openIn(clazz: Class<out Fragment>) {
        try {
            openIn(getFragment(clazz))
        } catch (e: Exception) {
            log.e(
                logTag(), "openIn->" +
                        "开启fragment出现异常！ " +
                        "异常fragment：${clazz.simpleName}"
            )
            log.e(
                logTag(),
                "openIn->${e.stackTraceToString()}"
            )
        }
    }

    // Log tag: the simple class name, or the full class name for anonymous classes
    private fun logTag(): String =
        if (!FragmentManagerImpl::class.java.isAnonymousClass) {
            "FragmentManagerImpl"
        } else {
            FragmentManagerImpl::class.java.name
        }

    /**
     * Returns the existing fragment when a transaction here already tagged one with this class's
     * name; for example, a NoteFragment that was added earlier is tagged "NoteFragment" and is
     * reused. Otherwise a new instance is created by reflection, which needs a no-argument
     * constructor, and any failure propagates to the caller's catch.
     */
    private fun getFragment(clazz: Class<out Fragment>): Fragment {
        val simpleName: String = clazz.simpleName
        return getFragmentManager().findFragmentByTag(simpleName)
            ?: clazz.newInstance()
    }

    /**
     * Throws when no activity is registered; every caller wraps this in a try.
     */
    private fun getFragmentManager(): androidx.fragment.app.FragmentManager {
        return activity!!.supportFragmentManager
    }

    /**
     * Unlike open, this leaves the current content in place and stacks the fragment on top; the
     * back-stack entry is optional.
     */
    override fun add(fragment: Fragment, addBack: Boolean, addAnimator: Boolean) {
        if (activity == null) return
        val simpleName: String = fragment::class.java.simpleName
        val transaction = activity!!.supportFragmentManager.beginTransaction()

        if (addBack) {
            transaction.addToBackStack(simpleName)
        }
        if (addAnimator) {
            // The same enter/exit pair is also used for pop, so Back replays these animations.
            transaction.setCustomAnimations(
                R.anim.fragment_enter,
                R.anim.fragment_exit,
                R.anim.fragment_enter,
                R.anim.fragment_exit
            )
        }
        transaction.add(fragmentId, fragment, simpleName)
        transaction.setReorderingAllowed(true)
        transaction.commitAllowingStateLoss()
    }

    override fun add(clazz: Class<out Fragment>, addBack: Boolean, addAnimator: Boolean) {
        try {
            val fragment = getFragment(clazz)
            // Skips a fragment that is already added, so a second call with the same class does
            // not add a duplicate.
            if (!fragment.isAdded) {
                add(fragment, addBack, addAnimator)
            }
        } catch (e: Exception) {
            log.e(
                logTag(), "add->" +
                        "添加fragment出现异常！ " +
                        "异常fragment：${clazz.simpleName}"
            )
            log.e(
                logTag(),
                "add->${e.stackTraceToString()}"
            )
        }
    }

    /**
     * Takes the animation resource ids directly and also uses them for pop; it commits with plain
     * commit, so it throws once the activity has saved its state.
     */
    override fun add(fragment: Fragment, addBack: Boolean, enter: Int, exit: Int) {
        if (activity == null) return
        val simpleName: String = fragment::class.java.simpleName
        val transaction = activity!!.supportFragmentManager.beginTransaction()

        if (addBack) {
            transaction.addToBackStack(simpleName)
        }
        transaction.setCustomAnimations(enter, exit, enter, exit)
        transaction.add(fragmentId, fragment, simpleName)
        transaction.setReorderingAllowed(true)
        transaction.commit()
    }
}
