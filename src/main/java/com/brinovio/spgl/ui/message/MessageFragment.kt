/*
 * Inflates the message layout and keeps its binding. firstResume is cleared on the first onResume
 * and is read nowhere else here.
 */
package com.brinovio.spgl.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MessageBinding

class MessageFragment : Fragment() {
    private var binding: MessageBinding? = null

    /**
     * Throws if it is read before onCreateView sets binding.
     */
    private val getBinding: MessageBinding
        get() = binding!!

    private var firstResume: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container.
        binding = MessageBinding.inflate(layoutInflater)
        return getBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }
}
