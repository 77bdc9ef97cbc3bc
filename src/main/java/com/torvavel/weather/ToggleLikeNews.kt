package com.torvavel.weather

suspend fun toggleLikeNews(repository: SpecLoader, newsItem: NewsData) {
    val toggled = newsItem.toggleLike()
    repository.fetchDetail(toggled)
}

// Flips the like mark on a copy, with the like count following it.
private fun NewsData.toggleLike(): NewsData = copy().also {
    it.liked = if (liked == 1) 0 else 1
    it.likes += if (it.liked == 1) 1L else -1L
}
