package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Resources are looked up on the classpath first and in the resource directory second. A classpath
 * copy therefore shadows a file of the same name.
 */
public class ResourceFinder {

	private Messages translatedMessages;
	private File resourceDirectory;

	public ResourceFinder(Messages messages, File resourceDir) {
		this.translatedMessages = messages;
		resourceDirectory = resourceDir;
	}

	/**
	 * A URL is accepted only if it converts to a URI and back to an equal URL. Both a syntax
	 * failure and a mismatch are reported as internal errors.
	 */
	private URI urlToUri(URL url) throws UpgradeInternalErrorException {
		String urlString = url.toString();
		URI uri;
		try {
			uri = new URI(urlString);
		} catch (URISyntaxException e) {

			/*
			 * A failed conversion is reported as an internal error.
			 */

			String msg = translatedMessages
					.getString(RspecUpgradeMessage
							.RSU_UPG_URL_TO_URI_CONVERSION_FAILED_BAD_URI(urlString));
			throw new UpgradeInternalErrorException(msg);
		}

		try {

			/*
			 * Reject the URI unless it converts back to the same URL.
			 */

			URL uriAsUrl = uri.toURL();
			if (!uriAsUrl.equals(url)) {

				String msg = translatedMessages
						.getString(RspecUpgradeMessage
								.RSU_UPG_URL_TO_URI_CONVERSION_FAILED(url
										.toString(), uri.toString()));
				throw new UpgradeInternalErrorException(msg);
			}

		} catch (MalformedURLException e) {
			throw new UpgradeInternalErrorException(e);
		}
		return uri;
	}

	/**
	 * The system class loader is searched first. The fallback Class.getResource resolves a name
	 * without a leading slash relative to this class's package, so the two lookups can find
	 * different files.
	 */
	protected URL getNonFileResourceUrl(String resourceName)
			throws UpgradeException {
		/*
		 * First try searching in the system classpath.
		 */

		URL url = ClassLoader.getSystemResource(resourceName);

		/*
		 * Fall back to resolving the name through this class.
		 */

		if (url == null) {
			// Here the name is resolved relative to this class's package.
			url = getClass().getResource(resourceName);
		}

		return url;
	}

	/**
	 * A missing file also fails canRead, so it raises an internal error rather than returning
	 * null.
	 */
	protected File getResourceFile(String resourceName)
			throws UpgradeInternalErrorException {
		File resource = new File(resourceDirectory, resourceName);

		if (!resource.canRead()) {
			String message = translatedMessages
					.getString(RspecUpgradeMessage
							.RSU_UPG_UNABLE_TO_LOAD_RESOURCE(resourceName));
			throw new UpgradeInternalErrorException(message);
		}

		return resource;
	}

	/**
	 * Unlike getResourceUrl, a classpath hit goes through the round-trip check first.
	 */
	public URI getResourceUri(String resourceName) throws UpgradeException {

		/*
		 * Prefer a resource found on the classpath.
		 */

		URL url = getNonFileResourceUrl(resourceName);
		if (url != null) {
			return urlToUri(url);
		}

		/*
		 * Otherwise take it from the resource directory.
		 */

		File resource = getResourceFile(resourceName);
		return resource.toURI();
	}

	/**
	 * A classpath URL is returned unchecked. A file from the directory is converted through its
	 * URI.
	 */
	public URL getResourceUrl(String resourceName) throws UpgradeException {

		/*
		 * Prefer a resource found on the classpath.
		 */

		URL url = getNonFileResourceUrl(resourceName);
		if (url != null) {
			return url;
		}

		/*
		 * Otherwise take it from the resource directory.
		 */

		File resource = getResourceFile(resourceName);
		try {
			URI resourceUri = resource.toURI();
			URL resourceUrl = resourceUri.toURL();
			return resourceUrl;
		} catch (MalformedURLException e) {
			throw new UpgradeInternalErrorException(e);
		}
	}

}
