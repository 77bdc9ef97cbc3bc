package com.torvavel.weather

suspend fun toggleLikeNews(repository: SpecLoader, newsItem: NewsData) {
    val toggled = newsItem.toggleLike()
    repository.fetchDetail(toggled)
}
