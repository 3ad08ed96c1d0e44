package app.discovery;

/**
 * The last RU networks refresh as TunnelRepository.status holds it: UpdateIdle,
 * update.UpdateInProgress while one runs, or FailedResult.
 */
public interface UpdateResult {
}
