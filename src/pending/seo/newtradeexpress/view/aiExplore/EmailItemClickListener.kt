package seo.newtradeexpress.view.aiExplore

import lib.common.base.listener.OnItemClickListener

import seo.newtradeexpress.bean.EmailBean

// Relies on the listener's default callbacks
class EmailItemClickListener : OnItemClickListener<EmailBean>
