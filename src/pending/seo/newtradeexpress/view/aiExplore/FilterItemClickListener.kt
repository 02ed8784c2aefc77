package seo.newtradeexpress.view.aiExplore

import lib.common.base.listener.OnItemClickListener

import seo.newtradeexpress.bean.FilterItem

// Relies on the listener's default callbacks
class FilterItemClickListener: OnItemClickListener<List<FilterItem>>
