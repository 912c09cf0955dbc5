#!/usr/bin/env python3
"""The Android libraries for a Maven build.

Maven puts no AAR on a class path, and AndroidX POMs name their AAR dependencies without a type, so the
closure is worked out here from the libraries' Gradle module files (highest version wins) and kept in
build/deps.lock. `prepare` then fetches the closure with Maven, writes each AAR's classes (and its libs/*.jar)
into the local repository as plain jars, installs one aggregator POM (local.deps:main / local.deps:test)
listing them, and runs Debian's aapt over the app's and the libraries' resources: R.java for the app and
every library package, and the resources APK Robolectric loads.

  python3 build/deps.py lock      # (developers) resolve build/roots.txt into build/deps.lock
  python3 build/deps.py prepare   # fetch, unpack and run aapt (bash build/mvn does this first)
  python3 build/deps.py refresh   # (developers) build/excluded.txt anew: every file that compiles comes in
"""
import json
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.environ.get('MAVEN_REPO_LOCAL') or os.path.expanduser('~/.m2/repository')
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.briletia.qr.barcode.scanner.reader.generator'


def lock_id():
    """The aggregator POMs' version: a digest of deps.lock, so that checkouts with other locks don't share them."""
    import hashlib
    return hashlib.sha1(open(os.path.join(ROOT, 'build', 'deps.lock'), 'rb').read()).hexdigest()[:12]


def mvn(*args):
    cmd = ['mvn', '-B', '-q', '-Dmaven.repo.local=' + REPO, '-Ddeps.version=' + lock_id()] + list(args)
    return subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)


def path_of(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, '%s-%s.%s' % (a, v, ext))


def fetch(g, a, v, ext):
    p = path_of(g, a, v, ext)
    if not os.path.exists(p):
        mvn('dependency:get', '-Dtransitive=false', '-Dartifact=%s:%s:%s:%s' % (g, a, v, ext))
    return p if os.path.exists(p) else None


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


# ---------------------------------------------------------------- lock

def module_deps(g, a, v):
    """(artifact extension, [(g, a, v)]) of the android/jvm runtime variant, or None without a module file."""
    p = fetch(g, a, v, 'module')
    if not p:
        return None
    d = json.load(open(p))
    best = None
    for var in d.get('variants', []):
        at = var.get('attributes', {})
        if at.get('org.gradle.usage') != 'java-runtime' or at.get('org.gradle.category') != 'library':
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        rank = {'androidJvm': 0, None: 1, 'jvm': 2}.get(plat, 9)
        if best is None or rank < best[0]:
            best = (rank, var)
    if best is None:
        return None
    var = best[1]
    if 'available-at' in var:
        r = var['available-at']
        return ('redirect', [(r['group'], r['module'], r['version'])])
    deps = []
    for dep in var.get('dependencies', []):
        if dep.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
            continue
        ver = dep.get('version', {})
        ver = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
        if ver:
            deps.append((dep['group'], dep['module'], ver))
    files = [f['name'] for f in var.get('files', [])]
    ext = 'aar' if any(f.endswith('.aar') for f in files) else 'jar'
    if not files:
        ext = 'pom'
    return (ext, deps)


def pom_deps(g, a, v):
    p = fetch(g, a, v, 'pom')
    if not p:
        print('not served, left out: %s:%s:%s' % (g, a, v))
        return ('missing', [])
    text = re.sub(r'\sxmlns="[^"]+"', '', open(p, encoding='utf-8').read(), count=1)
    root = ET.fromstring(text)
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    for pr in root.findall('properties/*'):
        props[pr.tag] = (pr.text or '').strip()

    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (s or '').strip())
    ext = sub(root.findtext('packaging')) or 'jar'
    if ext == 'bundle':
        ext = 'jar'
    deps = []
    for dep in root.findall('dependencies/dependency'):
        if sub(dep.findtext('scope')) in ('test', 'provided', 'system') or sub(dep.findtext('optional')) == 'true':
            continue
        ver = sub(dep.findtext('version')).strip('[]')
        if ver and '$' not in ver:
            deps.append((sub(dep.findtext('groupId')), sub(dep.findtext('artifactId')), ver.split(',')[0]))
    return (ext, deps)


def resolve(roots, pins={}):
    """Highest version wins (a pinned module keeps its pin): passes over the graph from the roots until no version
    rises."""
    best, info = dict(roots), {}
    best.update(pins)
    while True:
        reached, frontier, changed = set(), list(roots), False
        while frontier:
            todo = [(ga, best[ga]) for ga in frontier if (ga, best[ga]) not in info]
            with ThreadPoolExecutor(8) as ex:
                for (ga, v), r in zip(todo, ex.map(lambda x: module_deps(*x[0], x[1]), todo)):
                    info[(ga, v)] = r if r is not None else pom_deps(*ga, v)
            nxt = []
            for ga in frontier:
                if (ga, best[ga]) not in info:
                    nxt.append(ga)
                    continue
                reached.add(ga)
                for g2, a2, v2 in info[(ga, best[ga])][1]:
                    ga2 = (g2, a2)
                    if ga2 in pins:
                        v2 = pins[ga2]
                    if ga2 not in best or vkey(v2) > vkey(best[ga2]):
                        changed |= ga2 in best
                        best[ga2] = v2
                    if ga2 not in reached and ga2 not in nxt:
                        nxt.append(ga2)
            frontier = nxt
        if not changed:
            break
    return ['%s:%s:%s:%s' % (ga[0], ga[1], best[ga], info[(ga, best[ga])][0]) for ga in sorted(reached)
            if info[(ga, best[ga])][0] not in ('redirect', 'pom', 'missing')]


def lock():
    main, test, pins = {}, {}, {}
    for line in open(os.path.join(ROOT, 'build', 'roots.txt')):
        line = line.split('#')[0].split()
        if line:
            g, a, v = line[1].split(':')
            {'main': main, 'test': test, 'pin': pins}[line[0]][(g, a)] = v
    m = resolve(main, pins)
    t = [x for x in resolve({**main, **test}, pins) if x not in m]
    with open(os.path.join(ROOT, 'build', 'deps.lock'), 'w') as f:
        f.write('# scope group:artifact:version:extension, written by build/deps.py lock from build/roots.txt\n')
        for x in m:
            f.write('main ' + x + '\n')
        for x in t:
            f.write('test ' + x + '\n')
    print('%d main, %d test' % (len(m), len(t)))


# ---------------------------------------------------------------- prepare

def read_lock():
    out = []
    for line in open(os.path.join(ROOT, 'build', 'deps.lock')):
        if line.strip() and not line.startswith('#'):
            scope, coord = line.split()
            out.append((scope,) + tuple(coord.split(':')))
    return out


def pom_xml(g, a, v, packaging, deps):
    body = ''.join(
        '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        '</dependency>\n' % (dg, da, dv, '' if dt == 'jar' else '<type>%s</type>' % dt) for dg, da, dv, dt in deps)
    return ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><packaging>%s</packaging>\n'
            '<dependencies>\n%s</dependencies></project>\n' % (g, a, v, packaging, body))


def aapt_safe_res(src, dst):
    """Copies an AAR's res/ for aapt1: ids in its old form, no attributes newer than API 29."""
    for base, _, files in os.walk(src):
        rel = os.path.relpath(base, src)
        qual = rel.split('-')
        if any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in qual):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for fn in files:
            data = open(os.path.join(base, fn), 'rb').read()
            if fn.endswith('.xml'):
                t = data.decode('utf-8')
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'\s*<item name="android:(lStar|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode'
                           r'|forceDarkAllowed|dialogCornerRadius|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily'
                           r')"[^>]*>[^<]*</item>', '', t)
                t = re.sub(r'\s*android:(lStar|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily)="[^"]*"', '', t)
                t = re.sub(r'\s*<attr name="android:(lStar|fontProviderSystemFontFamily)"\s*/>', '', t)
                data = t.encode('utf-8')
            open(os.path.join(dst, rel, fn), 'wb').write(data)


def prepare():
    entries = read_lock()
    os.makedirs(TARGET, exist_ok=True)
    fetch_pom = os.path.join(TARGET, 'fetch-pom.xml')
    open(fetch_pom, 'w').write(pom_xml('local.deps', 'fetch', '1', 'pom', [(g, a, v, e) for _, g, a, v, e in entries]))
    if not all(os.path.exists(path_of(g, a, v, e)) for _, g, a, v, e in entries):
        r = mvn('-f', fetch_pom, 'dependency:resolve')
        if r.returncode:
            sys.exit(r.stdout)
    scoped = {'main': [], 'test': []}
    res_dirs, packages = [], []
    aar_root = os.path.join(TARGET, 'aar')
    for scope, g, a, v, e in entries:
        scoped[scope].append((g, a, v, 'jar'))
        if e != 'aar':
            continue
        aar = path_of(g, a, v, 'aar')
        jar = path_of(g, a, v, 'jar')
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if not os.path.exists(jar):
                if 'classes.jar' in names:
                    open(jar + '.tmp', 'wb').write(z.read('classes.jar'))
                else:
                    zipfile.ZipFile(jar + '.tmp', 'w').close()
                os.replace(jar + '.tmp', jar)
            for n in names:
                m = re.fullmatch(r'libs/([^/]+)\.jar', n)
                if m:
                    la = '%s-lib-%s' % (a, m.group(1))
                    lj = path_of(g, la, v, 'jar')
                    if not os.path.exists(lj):
                        os.makedirs(os.path.dirname(lj), exist_ok=True)
                        open(lj, 'wb').write(z.read(n))
                        open(path_of(g, la, v, 'pom'), 'w').write(pom_xml(g, la, v, 'jar', []))
                    scoped[scope].append((g, la, v, 'jar'))
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            if has_res or 'R.txt' in names:
                packages.append(pkg)
            if has_res:
                out = os.path.join(aar_root, '%s-%s' % (a, v))
                if not os.path.isdir(out):
                    tmp = out + '.raw'
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/'):
                            z.extract(n, tmp)
                    aapt_safe_res(os.path.join(tmp, 'res'), os.path.join(out, 'res'))
                res_dirs.append(os.path.join(out, 'res'))
    for scope in scoped:
        p = path_of('local.deps', scope, lock_id(), 'pom')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write(pom_xml('local.deps', scope, lock_id(), 'pom', scoped[scope]))
    run_aapt(res_dirs, sorted(set(packages) - {APP_PACKAGE}))


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    cmd += ['--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout)
    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (
            os.path.join(TARGET, 'resources.ap_'), os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
            APP_PACKAGE))


def compile_set():
    """Links every source file outside build/excluded.txt into target/compile-src, for kotlinc and javac, and
    clears target/classes."""
    out = os.path.join(TARGET, 'compile-src')
    excluded = set()
    for line in open(os.path.join(ROOT, 'build', 'excluded.txt')):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    # Classes of an earlier compile would stand in for sources now left out.
    for old in (out, os.path.join(TARGET, 'classes')):
        if os.path.isdir(old):
            subprocess.run(['rm', '-rf', old], check=True)
    for top in ('src/main/java', 'stubs'):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for fn in files:
                full = os.path.join(d, fn)
                rel = os.path.relpath(full, ROOT)
                if rel in excluded or not fn.endswith(('.kt', '.java')):
                    continue
                link = os.path.join(out, top.replace('/', '_'), os.path.relpath(full, base))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(full, link)


def refresh():
    """Writes build/excluded.txt anew: starts from every file and leaves out, round by round, each file that
    kotlinc or javac reports an error in, until the rest compiles."""
    listing = os.path.join(ROOT, 'build', 'excluded.txt')
    excluded = set()
    for rnd in range(1, 60):
        with open(listing, 'w') as f:
            f.write(''.join(x + '\n' for x in sorted(excluded)))
        compile_set()
        r = mvn('-o', 'compile')
        if r.returncode == 0:
            print('compiles after %d rounds; %d files left out' % (rnd, len(excluded)))
            return
        bad = set()
        for m in re.finditer(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[]', r.stdout, re.M):
            path = m.group(1)
            for top in ('src/main/java', 'stubs'):
                pre = os.path.join(TARGET, 'compile-src', top.replace('/', '_')) + '/'
                if path.startswith(pre):
                    path = os.path.join(ROOT, top, path[len(pre):])
            rel = os.path.relpath(path, ROOT)
            if not rel.startswith('target'):
                bad.add(rel)
        if not bad - excluded:
            sys.exit('errors outside the source files:\n' + r.stdout[-5000:])
        excluded |= bad
        print('round %d: %d files out' % (rnd, len(excluded)))


if __name__ == '__main__':
    cmd = sys.argv[1] if len(sys.argv) > 1 else 'prepare'
    if cmd == 'lock':
        lock()
    elif cmd == 'prepare':
        prepare()
        compile_set()
    elif cmd == 'compile-set':
        compile_set()
    elif cmd == 'refresh':
        refresh()
    elif cmd == 'lock-id':
        print(lock_id())
