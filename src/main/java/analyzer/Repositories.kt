package analyzer

/**
 * Post, comment and like analyses the analysis view model is built with; none of them holds data
 * yet.
 */
class PostRepository

class CommentRepository

class LikeRepository
